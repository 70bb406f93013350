/*
 * Stand-in for the webrtcpeer library (WebRTC peer connection helpers over a media engine, not
 * rebuilt here): only the members this app calls, in plain form. See README "Stand-ins".
 */
package com.nhancv.webrtcpeer.rtc_plugins;

import android.content.Context;
import android.media.AudioManager;

import java.util.Collections;
import java.util.Set;

/**
 * Puts the device audio into call mode while a stream runs, and restores it on stop.
 */
public class RTCAudioManager {

    public enum AudioDevice {
        SPEAKER_PHONE
    }

    public interface AudioManagerEvents {
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    private final AudioManager audioManager;
    private int savedMode;

    private RTCAudioManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static RTCAudioManager create(Context context) {
        return new RTCAudioManager(context);
    }

    public void start(AudioManagerEvents events) {
        savedMode = audioManager.getMode();
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(true);
        events.onAudioDeviceChanged(AudioDevice.SPEAKER_PHONE, Collections.singleton(AudioDevice.SPEAKER_PHONE));
    }

    public void stop() {
        audioManager.setMode(savedMode);
    }
}
