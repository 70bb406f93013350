/*
 * Stand-in for the WebRTC Java API (a media engine and renderer, not rebuilt here): only the
 * members this app calls, in plain form. See README "Stand-ins".
 */
package org.webrtc;

public class RendererCommon {

    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
