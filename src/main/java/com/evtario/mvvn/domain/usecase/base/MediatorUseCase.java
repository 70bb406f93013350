/*
 * Base for tasks that push Results into one MediatorLiveData. execute starts the work, and observe
 * returns that same shared instance each time.
 */
package com.evtario.mvvn.domain.usecase.base;

import androidx.lifecycle.MediatorLiveData;

import com.evtario.mvvn.domain.Result;

public abstract class MediatorUseCase<P, R> {

    protected MediatorLiveData<Result<R>> result = new MediatorLiveData<>();

    public abstract void execute(P param);


    public MediatorLiveData<Result<R>> observe() {
        return result;
    }
}
