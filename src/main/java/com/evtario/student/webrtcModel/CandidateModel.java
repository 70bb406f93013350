/*
 * An immutable holder for one ICE candidate's media id, m-line index and SDP string, filled by
 * JsonUtils from server messages.
 */
package com.evtario.student.webrtcModel;

/**
 * An ICE candidate as the stream server sends it.
 */
public class CandidateModel {

    private final String sdpMid;
    private final int sdpMLineIndex;
    private final String sdp;

    /**
     * The parameter order is mid, index, sdp, which differs from the JSON key order.
     */
    public CandidateModel(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    public String getSdpMid() {
        return sdpMid;
    }

    public int getSdpMLineIndex() {
        return sdpMLineIndex;
    }

    public String getSdp() {
        return sdp;
    }
}
