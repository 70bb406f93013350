/*
 * Stand-in for the WebRTC Java API (a media engine and renderer, not rebuilt here): only the
 * members this app calls, in plain form. See README "Stand-ins".
 */
package org.webrtc;

public class EglBase {

    public static class Context {
    }

    private final Context context = new Context();

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }
}
