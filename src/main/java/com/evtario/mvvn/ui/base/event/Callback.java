/*
 * Single-method callback that receives one value of type T.
 */
package com.evtario.mvvn.ui.base.event;

public interface Callback<T> {
    void call(T value);
}
