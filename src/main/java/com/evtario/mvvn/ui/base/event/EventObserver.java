package com.evtario.mvvn.ui.base.event;

import androidx.lifecycle.Observer;

/**
 * Passes each event's content to the callback once; an event already handled is skipped.
 */
public class EventObserver<T> implements Observer<Event<T>> {

    private final Callback<T> callback;

    public EventObserver(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Event<T> event) {
        if (event == null) {
            return;
        }
        T content = event.getContentIfNotHandled();
        if (content != null) {
            callback.call(content);
        }
    }
}
