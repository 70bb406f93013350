/*
 * Base fragment that, inside onCreateView, inflates the subclass layout, binds its views, gets a
 * view model of the subclass's type from the injected factory and forwards the view model's error
 * events to the host activity's showError. Progress calls go to the host only when it is a
 * BaseMVVMActivity that is not destroyed. Views are unbound in onDestroyView, but unlike the
 * dialog base, the progress dialog is not hidden there.
 */
package com.evtario.mvvn.ui.base;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evtario.mvvn.ui.base.event.EventObserver;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

public abstract class BaseMVVMFragment<T extends BaseViewModel> extends DaggerFragment {

    @Inject
    protected ViewModelProvider.Factory factory;

    private T viewModel;

    protected abstract Class<T> getViewModelClass();

    protected abstract int getLayoutResource();

    private Unbinder unbinder;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // A null class fails here with a clear message, after the view has already been inflated
        // and bound.
        if (getViewModelClass() == null) {
            throw new IllegalStateException("ViewModelClass can't be null");
        }
        viewModel = ViewModelProviders.of(this, factory).get(getViewModelClass());
        viewModel.init();
        // The observer is tied to the view's lifecycle rather than the fragment's, so each new
        // view adds its own observer. Errors are dropped when the host is not a BaseMVVMActivity.
        viewModel.getErrorEvent().observe(getViewLifecycleOwner(), new EventObserver<>(throwableRunnablePair -> {
            if (requireActivity() instanceof BaseMVVMActivity) {
                ((BaseMVVMActivity) requireActivity()).showError(throwableRunnablePair);
            }
        }));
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

    /**
     * Scales by the display density and truncates toward zero. For example, 16 dp gives 32 px at
     * density 2.0 and 24 px at density 1.5.
     */
    protected int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    @Override
    public void onDestroyView() {
        // Clearing unbinder keeps a second onDestroyView from unbinding twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
