/*
 * Builds and reads the org.json messages for ICE candidates and presenter offers. The readers
 * expect arg to be a JSONObject and throw ClassCastException otherwise. The builders log a
 * JSONException and return whatever was put so far.
 */
package com.evtario.student.utility;

import com.evtario.student.webrtcModel.CandidateModel;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

import timber.log.Timber;

/**
 * The JSON messages exchanged with the stream server.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Reads {"candidate": {"candidate", "sdpMid", "sdpMLineIndex"}}.
     */
    public static CandidateModel getCandidateFromServerResponse(Object arg) {
        JSONObject candidate = ((JSONObject) arg).optJSONObject("candidate");
        // Missing inner fields read as "" or 0 through the opt getters. The constructor order is
        // sdpMid, then index, then the candidate string.
        return new CandidateModel(candidate.optString("sdpMid"), candidate.optInt("sdpMLineIndex"), candidate.optString("candidate"));
    }

    /**
     * The string under key, or "" when there is none.
     */
    public static String retrieveValueFromArgument(String key, Object arg) {
        // A value that is not a string is returned in its string form by optString.
        return ((JSONObject) arg).optString(key);
    }

    /**
     * Produces {"sdpOffer": sdp, "presenterId": presenterId}.
     */
    public static Object createKurentoPresenter(String sdp, String presenterId) {
        JSONObject presenter = new JSONObject();
        try {
            presenter.put("sdpOffer", sdp);
            presenter.put("presenterId", presenterId);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return presenter;
    }

    /**
     * Nests the candidate under "candidate", the same shape that getCandidateFromServerResponse
     * reads.
     */
    public static Object createIceCandidate(IceCandidate iceCandidate) {
        JSONObject message = new JSONObject();
        try {
            JSONObject candidate = new JSONObject();
            candidate.put("candidate", iceCandidate.sdp);
            candidate.put("sdpMid", iceCandidate.sdpMid);
            candidate.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
            message.put("candidate", candidate);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return message;
    }
}
