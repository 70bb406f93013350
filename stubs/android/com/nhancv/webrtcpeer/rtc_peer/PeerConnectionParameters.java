/*
 * Stand-in for the webrtcpeer library (WebRTC peer connection helpers over a media engine, not
 * rebuilt here): only the members this app calls, in plain form. See README "Stand-ins".
 */
package com.nhancv.webrtcpeer.rtc_peer;

public class PeerConnectionParameters {

    public final boolean videoCallEnabled;
    public final int videoMaxBitrate;

    public PeerConnectionParameters(boolean videoCallEnabled, int videoMaxBitrate) {
        this.videoCallEnabled = videoCallEnabled;
        this.videoMaxBitrate = videoMaxBitrate;
    }
}
