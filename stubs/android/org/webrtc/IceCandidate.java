/*
 * Stand-in for the WebRTC Java API (a media engine and renderer, not rebuilt here): only the
 * members this app calls, in plain form. See README "Stand-ins".
 */
package org.webrtc;

public class IceCandidate {

    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }
}
