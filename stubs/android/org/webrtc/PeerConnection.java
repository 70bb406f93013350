/*
 * Stand-in for the WebRTC Java API (a media engine and renderer, not rebuilt here): only the
 * members this app calls, in plain form. See README "Stand-ins".
 */
package org.webrtc;

public class PeerConnection {

    public enum TlsCertPolicy {
        TLS_CERT_POLICY_SECURE, TLS_CERT_POLICY_INSECURE_NO_CHECK
    }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;
        public final TlsCertPolicy tlsCertPolicy;

        public IceServer(String uri, String username, String password) {
            this(uri, username, password, TlsCertPolicy.TLS_CERT_POLICY_SECURE);
        }

        public IceServer(String uri, String username, String password, TlsCertPolicy tlsCertPolicy) {
            this.uri = uri;
            this.username = username;
            this.password = password;
            this.tlsCertPolicy = tlsCertPolicy;
        }
    }
}
