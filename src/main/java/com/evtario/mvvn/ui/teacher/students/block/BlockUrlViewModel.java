/*
 * Keeps a LiveData list of blocked sites in step with the repository. init subscribes once to the
 * repository's blocked-URL subject and posts each update's websites. Fetch, add and remove only
 * start repository calls and drop their results, so the list changes only when the subject emits.
 * Every subscription goes to addDisposable, and a failing call goes to onError with a callback
 * that repeats it with the same argument.
 */
package com.evtario.mvvn.ui.teacher.students.block;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evtario.mvvn.domain.repository.StudentsRepository;
import com.evtario.mvvn.ui.base.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in teacher's blocked sites, kept up to date through the repository's subject.
 */
public class BlockUrlViewModel extends BaseViewModel {

    private final StudentsRepository studentsRepository;

    private MutableLiveData<List<String>> _blockedUrls = new MutableLiveData<>();
    /**
     * A read-only view of the same object, so observers see every value posted to _blockedUrls.
     */
    private LiveData<List<String>> blockedUrls = _blockedUrls;

    @Inject
    BlockUrlViewModel(StudentsRepository studentsRepository) {
        this.studentsRepository = studentsRepository;
    }

    @Override
    public void init() {
        // postValue lets the subject emit on any thread. init must run for the list to receive any
        // update at all.
        addDisposable(studentsRepository.subscribeToBlockedUrlSubject()
                .subscribe(urls -> _blockedUrls.postValue(urls.getWebsites())));
    }

    public void fetchBlockedUrls() {
        addDisposable(studentsRepository.fetchBlockUrls()
                .subscribe(urls -> { }, throwable -> onError(throwable, this::fetchBlockedUrls)));
    }

    public void addBlockedUrl(String url) {
        addDisposable(studentsRepository.addBlockedUrl(url)
                .subscribe(urls -> { }, throwable -> onError(throwable, () -> addBlockedUrl(url))));
    }

    public void removeBlockedUrl(String url) {
        addDisposable(studentsRepository.removeBlockedUrl(url)
                .subscribe(urls -> { }, throwable -> onError(throwable, () -> removeBlockedUrl(url))));
    }

    public LiveData<List<String>> getBlockedUrls() {
        return blockedUrls;
    }
}
