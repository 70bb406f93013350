/*
 * Stand-in for the webrtcpeer library (WebRTC peer connection helpers over a media engine, not
 * rebuilt here): only the members this app calls, in plain form. See README "Stand-ins".
 */
package com.nhancv.webrtcpeer.rtc_peer.config;

import com.nhancv.webrtcpeer.rtc_peer.PeerConnectionParameters;
import com.nhancv.webrtcpeer.rtc_peer.StreamMode;

/**
 * Video on at up to 1000 kbps, captured through the camera1 API to byte buffers.
 */
public class DefaultConfig {

    private static final int VIDEO_MAX_BITRATE_KBPS = 1000;

    public PeerConnectionParameters createPeerConnectionParams(StreamMode streamMode) {
        return new PeerConnectionParameters(true, VIDEO_MAX_BITRATE_KBPS);
    }

    public boolean isUseCamera2() {
        return false;
    }

    public boolean isCaptureToTexture() {
        return false;
    }
}
