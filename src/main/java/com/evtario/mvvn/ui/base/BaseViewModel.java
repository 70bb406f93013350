/*
 * Base for the app's view models. It collects Rx subscriptions so they are disposed when the view
 * model is cleared, and it exposes errors as LiveData events that pair the Throwable with a retry
 * action.
 */
package com.evtario.mvvn.ui.base;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evtario.mvvn.ui.base.event.Event;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewModel extends ViewModel {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private MutableLiveData<Event<Pair<Throwable, Runnable>>> _error = new MutableLiveData<>();
    /**
     * Read-only view of _error handed to observers, so only this class can post to it.
     */
    private LiveData<Event<Pair<Throwable, Runnable>>> error = _error;

    public void init(){

    }

    protected final void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    protected final void removeDisposable(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.remove(disposable);
        }
    }

    public LiveData<Event<Pair<Throwable, Runnable>>> getErrorEvent() {
        return error;
    }

    protected void onError(Throwable error, Runnable retry) {
        Pair<Throwable, Runnable> pair = Pair.create(error, retry);
        // postValue lets onError be called from a background thread; the value is delivered on the
        // main thread.
        _error.postValue(new Event<>(pair));
    }

    @Override
    protected void onCleared() {
        compositeDisposable.clear();
        super.onCleared();
    }
}
