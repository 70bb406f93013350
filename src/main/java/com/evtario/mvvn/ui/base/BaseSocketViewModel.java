/*
 * Base view model that connects the shared SocketProvider in init, registers two listener
 * callbacks on it, and unregisters them when the view model is cleared. Incoming broadcast events
 * pass through a per-command time throttle before they reach the overridable onShowBroadcast hook.
 * socketProvider must be injected before init is called.
 */
package com.evtario.mvvn.ui.base;

import com.evtario.mvvn.domain.providers.SocketProvider;

import io.socket.client.Socket;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class BaseSocketViewModel extends BaseViewModel {

    /**
     * Minimum gap in milliseconds between two accepted runs of the same command name; the
     * comparison is strict.
     */
    public static final int TIMEOUT_FOR_COMMANDS = 2500;

    @Inject
    SocketProvider socketProvider;

    /**
     * Last call time for each command name, keyed by the string passed to isNeedToDo.
     */
    private Map<String, Long> commandStack = new HashMap<>();
    /**
     * The method references are held in fields so the same instances given to add are later given
     * to remove.
     */
    private SocketProvider.Callback onSessionEndListener = this::onSessionEndEvent;
    private SocketProvider.Callback onShowBroadcastListener = this::onShowBroadcastEvent;

    @Override
    public void init() {
        socketProvider.connect();
        socketProvider.addOnSessionEndListener(onSessionEndListener);
        socketProvider.addOnShowBroadcastListener(onShowBroadcastListener);
    }

    protected void onSessionEndEvent(Object[] args) {

    }

    protected void onShowBroadcastEvent(Object[] args) {
        if (isNeedToDo("broadcast")) {
            onShowBroadcast(args);
        }
    }

    protected void onShowBroadcast(Object[] args) {
        Timber.d(args.toString());
    }

    /**
     * Checks if the same command already was executed recently and timeout for
     * executing the same command is ended
     *
     * @param commandName name of command which need to check
     * @return true if the command should be executed
     */
    protected boolean isNeedToDo(String commandName) {
        Long currentTime = System.currentTimeMillis();
        Long lastTime = commandStack.get(commandName);
        // The time is stored even when the call is rejected, so a burst keeps extending the block.
        // Calls at 0, 1000 and 3000 ms return true, false and false, because 3000 - 1000 = 2000 is
        // not above 2500.
        commandStack.put(commandName, currentTime);
        if (lastTime == null) {
            return true;
        }
        return (currentTime - lastTime > TIMEOUT_FOR_COMMANDS);
    }

    public Socket requireSocket() {
        return socketProvider.requireSocket();
    }

    public void clearSocket() {
        socketProvider.disconnect();
    }

    @Override
    protected void onCleared() {
        socketProvider.removeOnSessionEndListener(onSessionEndListener);
        socketProvider.removeOnShowBroadcastListener(onShowBroadcastListener);
        super.onCleared();
    }
}
