/*
 * Keeps one Socket.IO client to a realtime server and passes two named server events on to
 * registered callbacks. connect() creates the socket, attaches its handlers and then starts
 * connecting. Listeners may be added before or after connecting, and each later broadcast or
 * session-end event reaches them in the order they were added. The listener lists outlive
 * disconnect(), so the same callbacks fire again after a later connect().
 */
package com.evtario.mvvn.domain.providers;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Holds at most one socket. connect() does nothing while one exists, and disconnect() closes it,
 * connected or still trying.
 */
@Singleton
public class SocketProvider {

    /**
     * Event names passed to on(); an incoming event fires its listener list only when its name
     * matches exactly.
     */
    public static final String EVENT_END_SESSION = "endSession";
    public static final String EVENT_SHOW_BROADCAST = "broadcast";
    private Socket socket;

    /**
     * ArrayList keeps duplicates: a callback added twice fires twice, and each remove drops one
     * copy.
     */
    private List<Callback> sessionEndListener = new ArrayList<>();
    private List<Callback> showBroadcastListener = new ArrayList<>();

    @Inject
    public SocketProvider() {
    }

    public void connect() {
        if (socket == null) {
            try {
                // Reads the system property and falls back to the given default when it is unset.
                socket = IO.socket(System.getProperty("evtario.realtime.url", "https://realtime.app.example"));

                // Handlers are attached before connect() below, so events that arrive right after
                // connecting are not missed.
                socket.on("connect", this::onSocketConnectedEvent)
                        .on("disconnect", this::onSocketDisconnectedEvent)
                        .on("error", this::onSocketErrorEvent)
                        .on("message", args -> Timber.d(Arrays.toString(args)))
                        .on("reconnecting", args -> Timber.d("RECONNECTING"))
                        .on(EVENT_SHOW_BROADCAST, this::onShowBroadcastEvent)
                        .on(EVENT_END_SESSION, this::onSessionEndEvent);

            } catch (URISyntaxException e) {
                Timber.e(e);
            }
            if (!socket.connected()) {
                socket.connect();
            }

        }
    }

    private void onSocketErrorEvent(Object[] args) {
        Timber.d("ERROR");
    }

    private void onSocketDisconnectedEvent(Object[] args) {

    }

    private void onSocketConnectedEvent(Object[] args) {

    }

    private void onShowBroadcastEvent(Object[] args) {
        // Each callback gets the raw argument array exactly as the server sent it.
        for (Callback callback : showBroadcastListener) {
            callback.call(args);
        }
    }

    private void onSessionEndEvent(Object[] args) {
        for (Callback callback : sessionEndListener) {
            callback.call(args);
        }
    }


    /**
     * Returns null before the first connect() and after disconnect().
     */
    public Socket requireSocket() {
        return socket;
    }

    public void disconnect() {
        if (socket != null) {
            // off() drops every handler first, so the closed socket can no longer reach the
            // listener lists.
            socket.off();
            socket.close();
            // Clearing the field lets the next connect() build a fresh socket.
            socket = null;
        }
    }

    public void removeOnSessionEndListener(Callback callback) {
        sessionEndListener.remove(callback);
    }

    public void removeOnShowBroadcastListener(Callback callback) {
        showBroadcastListener.remove(callback);
    }

    public void addOnSessionEndListener(Callback callback) {
        sessionEndListener.add(callback);
    }

    public void addOnShowBroadcastListener(Callback callback) {
        showBroadcastListener.add(callback);
    }


    public interface Callback {
        void call(Object[] args);
    }
}
