/*
 * Turns the status stream from BroadcastEventProvider into LiveData that the dialog observes. init
 * subscribes to the provider and posts each status into a MediatorLiveData, and the subscription
 * is passed to the base class's addDisposable. Until init runs and a status arrives, the LiveData
 * has no value.
 */
package com.evtario.mvvn.ui.teacher.students.broadcast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evtario.mvvn.service.broadcast.BroadcastEventProvider;
import com.evtario.mvvn.ui.base.BaseViewModel;

import javax.inject.Inject;

public class BroadcastDialogViewModel extends BaseViewModel {

    private final BroadcastEventProvider broadcastEventProvider;
    private MediatorLiveData<BroadcastEventProvider.Status> _broadcastStatus = new MediatorLiveData<>();
    /**
     * Read-only view of the same object, so observers cannot push values.
     */
    LiveData<BroadcastEventProvider.Status> broadcastStatus = _broadcastStatus;

    @Inject
    public BroadcastDialogViewModel(BroadcastEventProvider broadcastEventProvider) {
        this.broadcastEventProvider = broadcastEventProvider;
    }

    @Override
    public void init() {
        addDisposable(
                broadcastEventProvider.subscribeForChangeStatusSubject()
                        .subscribe(status -> _broadcastStatus.postValue(status))
        );
    }

    public LiveData<BroadcastEventProvider.Status> getBroadcastStatus() {
        return broadcastStatus;
    }
}
