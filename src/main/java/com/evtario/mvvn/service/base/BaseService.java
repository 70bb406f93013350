/*
 * Base for started services: DaggerService injects the fields in onCreate, and onBind returns
 * null, so bindService gets no binder.
 */
package com.evtario.mvvn.service.base;

import android.content.Intent;
import android.os.IBinder;

import dagger.android.DaggerService;

/**
 * A started service whose @Inject fields are set in onCreate. Nothing binds to it.
 */
public abstract class BaseService extends DaggerService {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
