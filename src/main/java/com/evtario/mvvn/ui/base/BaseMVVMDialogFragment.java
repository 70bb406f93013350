/*
 * Base dialog fragment that, inside onCreateView, inflates the subclass layout, binds its views
 * and gets a view model of the subclass's type from the injected factory. Unlike the fragment and
 * activity bases, it does not observe the view model's error event. Progress calls go to the
 * host's shared dialog only when the host is a BaseMVVMActivity that is not destroyed. That dialog
 * is hidden again when the view is destroyed.
 */
package com.evtario.mvvn.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.DaggerDialogFragment;

import javax.inject.Inject;

public abstract class BaseMVVMDialogFragment<T extends BaseViewModel> extends DaggerDialogFragment {

    @Inject
    protected ViewModelProvider.Factory factory;

    private T viewModel;

    protected abstract Class<T> getViewModelClass();

    protected abstract int getLayoutResource();

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // A null class fails here with a clear message, after the view has already been inflated
        // and bound.
        if (getViewModelClass() == null) {
            throw new IllegalStateException("ViewModelClass can't be null");
        }
        // The view model is scoped to the fragment, so it outlives a recreated view, and init runs
        // again on each onCreateView.
        viewModel = ViewModelProviders.of(this, factory).get(getViewModelClass());
        viewModel.init();
        return view;
    }

    protected T requireViewModel() {
        return viewModel;
    }

    protected void showProgress() {
        if (requireActivity() instanceof BaseMVVMActivity && !requireActivity().isDestroyed()) {
            ((BaseMVVMActivity) requireActivity()).showProgress();
        }
    }

    protected void hideProgress() {
        if (requireActivity() instanceof BaseMVVMActivity && !requireActivity().isDestroyed()) {
            ((BaseMVVMActivity) requireActivity()).hideProgress();
        }
    }

    @Override
    public void onDestroyView() {
        hideProgress();
        // Clearing unbinder keeps a second onDestroyView from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
