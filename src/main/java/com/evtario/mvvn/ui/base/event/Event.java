package com.evtario.mvvn.ui.base.event;

/**
 * A LiveData payload meant to be handled once, such as a navigation or an error.
 */
public class Event<T> {

    private final T content;
    private boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time and null afterwards.
     */
    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
