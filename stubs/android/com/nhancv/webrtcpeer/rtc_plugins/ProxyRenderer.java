/*
 * Stand-in for the webrtcpeer library (WebRTC peer connection helpers over a media engine, not
 * rebuilt here): only the members this app calls, in plain form. See README "Stand-ins".
 */
package com.nhancv.webrtcpeer.rtc_plugins;

import org.webrtc.VideoRenderer;

/**
 * Hands frames on to a target that can be swapped or cleared.
 */
public class ProxyRenderer implements VideoRenderer.Callbacks {

    private VideoRenderer.Callbacks target;

    public synchronized void setTarget(VideoRenderer.Callbacks target) {
        this.target = target;
    }
}
