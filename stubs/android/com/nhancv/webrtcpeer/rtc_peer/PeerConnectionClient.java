/*
 * Stand-in for the webrtcpeer library (WebRTC peer connection helpers over a media engine, not
 * rebuilt here): only the members this app calls, in plain form. See README "Stand-ins".
 */
package com.nhancv.webrtcpeer.rtc_peer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;

import java.util.List;
import java.util.UUID;

/**
 * One peer connection at a time. Without a media engine it only keeps the signalling state: it
 * makes an offer with one local candidate, takes the answer and then reports itself connected; a
 * missing or wrong answer reports an error; close reports it closed once. Events arrive on the
 * main thread, after the call that caused them.
 */
public class PeerConnectionClient {

    private static final PeerConnectionClient INSTANCE = new PeerConnectionClient();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private PeerConnectionEvents events;
    private boolean open;
    private boolean audioEnabled;
    private SessionDescription localDescription;
    private VideoCapturer videoCapturer;

    public static PeerConnectionClient getInstance() {
        return INSTANCE;
    }

    public void createPeerConnectionFactory(Context context, PeerConnectionParameters parameters, PeerConnectionEvents events) {
        this.events = events;
        open = false;
        localDescription = null;
    }

    public void setAudioEnabled(boolean enable) {
        audioEnabled = enable;
    }

    public void createPeerConnection(EglBase.Context renderEglContext, VideoRenderer.Callbacks localRender,
                                     List<VideoRenderer.Callbacks> remoteRenders, VideoCapturer videoCapturer,
                                     SignalingParameters signalingParameters) {
        this.videoCapturer = videoCapturer;
        open = true;
    }

    public void createOffer() {
        if (!open) {
            report(() -> events.onPeerConnectionError("createOffer: no peer connection"));
            return;
        }
        String session = UUID.randomUUID().toString().replace("-", "");
        localDescription = new SessionDescription(SessionDescription.Type.OFFER,
                "v=0\r\no=- " + session + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
                        + (videoCapturer != null ? "m=video 9 UDP/TLS/RTP/SAVPF 96\r\n" : "")
                        + (audioEnabled ? "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n" : ""));
        IceCandidate candidate = new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host");
        report(() -> {
            events.onLocalDescription(localDescription);
            events.onIceCandidate(candidate);
        });
    }

    public void setRemoteDescription(SessionDescription sdp) {
        if (!open || localDescription == null || sdp.type != SessionDescription.Type.ANSWER
                || sdp.description == null || sdp.description.isEmpty()) {
            report(() -> events.onPeerConnectionError("setRemoteDescription: no answer to a local offer"));
            return;
        }
        // Reports connected as soon as a valid answer is set, with no ICE checks; the library
        // reports it only when the network connects.
        report(() -> events.onIceConnected());
    }

    /**
     * Empty: remote candidates are dropped, where the library adds them to the peer connection.
     */
    public void addRemoteIceCandidate(IceCandidate candidate) {
    }

    /**
     * Ignored; the library caps the video sender's bitrate.
     */
    public void setVideoMaxBitrate(Integer maxBitrateKbps) {
    }

    /**
     * No stats ever arrive here; the library reports them every periodMs when enabled.
     */
    public void enableStatsEvents(boolean enable, int periodMs) {
    }

    public void close() {
        if (!open) {
            return;
        }
        open = false;
        if (videoCapturer != null) {
            videoCapturer.dispose();
        }
        PeerConnectionEvents closedEvents = events;
        report(closedEvents::onPeerConnectionClosed);
    }

    private void report(Runnable event) {
        handler.post(event);
    }

    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription sdp);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnected();

        void onIceDisconnected();

        void onPeerConnectionClosed();

        void onPeerConnectionStatsReady(StatsReport[] reports);

        void onPeerConnectionError(String description);
    }
}
