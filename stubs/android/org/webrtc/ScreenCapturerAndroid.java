/*
 * Stand-in for the WebRTC Java API (a media engine and renderer, not rebuilt here): only the
 * members this app calls, in plain form. See README "Stand-ins".
 */
package org.webrtc;

import android.content.Intent;
import android.media.projection.MediaProjection;

/**
 * Captures the screen with the consent result of MediaProjectionManager.
 */
public class ScreenCapturerAndroid implements VideoCapturer {

    private final Intent mediaProjectionPermissionResultData;

    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback callback) {
        this.mediaProjectionPermissionResultData = mediaProjectionPermissionResultData;
    }

    @Override
    public void dispose() {
    }
}
