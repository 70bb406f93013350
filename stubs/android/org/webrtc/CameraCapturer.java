/*
 * Stand-in for the WebRTC Java API (a media engine and renderer, not rebuilt here): only the
 * members this app calls, in plain form. See README "Stand-ins".
 */
package org.webrtc;

/**
 * A capturer bound to one of the host's cameras by name.
 */
class CameraCapturer implements CameraVideoCapturer {

    final String deviceName;

    CameraCapturer(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public void dispose() {
    }
}
