/*
 * Base for synchronous domain tasks whose outcome is reported through LiveData. Subclasses
 * implement execute. Every run overload funnels into run(param, result), which hands execute to
 * the scheduler and posts a Result.Success or Result.Error. executeNow runs the same task on the
 * calling thread and returns the Result instead.
 */
package com.evtario.mvvn.domain.usecase.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evtario.mvvn.domain.Result;
import com.evtario.mvvn.domain.usecase.base.scheduller.DefaultScheduler;
import com.evtario.mvvn.domain.usecase.base.scheduller.Scheduler;

import timber.log.Timber;

public abstract class BaseUseCase<P, R> {

    final Scheduler taskScheduler;

    public BaseUseCase() {
        taskScheduler =  new DefaultScheduler();
    }

    protected abstract R execute(P param);

    public final void run(P param, MutableLiveData<Result<R>> result) {
        // This catch only covers handing the task to the scheduler. Exceptions thrown by execute
        // arise on the worker thread and are caught there.
        try {
            taskScheduler.execute(() -> {
                try {
                    R returnedValue = execute(param);

                    // A null return posts nothing, so observers of the LiveData receive no result
                    // at all for that run.
                    if (returnedValue != null) {
                        result.postValue(new Result.Success<>(returnedValue));
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    result.postValue(new Result.Error<>(e));
                }


            });
        } catch (Exception e) {
            Timber.e(e);
            result.postValue(new Result.Error<>(e));
        }
    }

    public final LiveData<Result<R>> run(P param) {
        MutableLiveData<Result<R>> returnData = new MutableLiveData<>();
        run(param, returnData);

        return returnData;
    }

    public final LiveData<Result<R>> run() {
        // The cast selects the run(P) overload; a bare null would be ambiguous with
        // run(MutableLiveData).
        return run((P) null);
    }

    public final void run(MutableLiveData<Result<R>> returnData) {
        run(null, returnData);
    }

    /**
     * Unlike run, a null return here is still wrapped in a Result.Success. Any exception becomes a
     * Result.Error rather than propagating.
     */
    final Result<R> executeNow(P param) {
        try {
            return new Result.Success<>(execute(param));

        } catch (Exception e) {
            return new Result.Error<>(e);
        }
    }

}
