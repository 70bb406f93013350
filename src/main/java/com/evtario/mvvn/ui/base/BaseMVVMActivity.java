/*
 * Base activity that inflates the subclass layout, binds its views, sets up an optional toolbar
 * and gets a view model of the subclass's type from an injected factory. Errors that the view
 * model emits go to showError. showError picks a retry snackbar, an alert, a log entry or doLogout
 * by the throwable's type and kind. One progress dialog is built lazily and then shown and hidden
 * through showProgress and hideProgress. The fragment base classes forward their progress calls to
 * these same methods. Subclasses supply the view model class and the layout, and may override
 * getToolbar and doLogout.
 */
package com.evtario.mvvn.ui.base;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindDrawable;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.evtario.R;
import com.evtario.mvvn.data.remote.config.Kind;
import com.evtario.mvvn.data.remote.config.RetrofitException;
import com.evtario.mvvn.domain.error.AuthException;
import com.evtario.mvvn.domain.error.NoClassroomsError;
import com.evtario.mvvn.domain.error.UnauthorizedException;
import com.evtario.mvvn.domain.error.WrongLicenseError;
import com.evtario.mvvn.ui.base.event.EventObserver;
import com.evtario.mvvn.ui.base.utils.ViewUtils;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseMVVMActivity<T extends BaseViewModel> extends DaggerAppCompatActivity {
    @Inject
    ViewModelProvider.Factory factory;

    private T viewModel;
    private View rootView;

    private Unbinder unbinder;

    @BindDrawable(R.drawable.ic_back)
    protected Drawable navigationIcon;

    protected abstract Class<T> getViewModelClass();

    protected abstract int getLayoutResource();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootView is kept because the network snackbar anchors on it. Binding must follow
        // setContentView so ButterKnife can find the views. setupToolbar must follow binding
        // because it uses navigationIcon, which the binding sets.
        rootView = LayoutInflater.from(this).inflate(getLayoutResource(), null);
        setContentView(rootView);
        unbinder = ButterKnife.bind(this);
        setupToolbar();
        // factory must already have been injected here. init runs on every onCreate, so a view
        // model kept across recreation is initialised again.
        viewModel = ViewModelProviders.of(this, factory).get(getViewModelClass());
        viewModel.init();
        viewModel.getErrorEvent().observe(this, new EventObserver<>(this::showError));
    }

    /**
     * The default null makes setupToolbar do nothing; a subclass returns its toolbar to get the
     * back icon and the up button.
     */
    protected Toolbar getToolbar() {
        return null;
    }

    protected T requireViewModel() {
        return viewModel;
    }

    public void showError(Pair<Throwable, Runnable> throwableRunnablePair) {
        // Hidden first so an error never leaves the progress dialog on screen.
        hideProgress();
        final Throwable throwable = throwableRunnablePair.first;
        if (throwable instanceof RetrofitException) {
            final RetrofitException retrofitException = (RetrofitException) throwable;
            // NETWORK shows a snackbar that retries with the pair's runnable, SERVER shows a
            // generic alert, and HTTP is only logged. Any other kind does nothing.
            if (retrofitException.getKind() == Kind.NETWORK) {
                showNetworkError(throwableRunnablePair.second);
            } else if (retrofitException.getKind() == Kind.SERVER) {
                showAlert(getString(R.string.error_undefined));
            } else if (retrofitException.getKind() == Kind.HTTP) {
                Timber.e("HTTP");
            }
        } else {
            // Every other throwable is logged and then mapped to an alert by its type.
            // UnauthorizedException calls doLogout instead, and UserRecoverableAuthIOException
            // shows nothing at all.
            Timber.e(throwable);
            if (throwable instanceof WrongLicenseError) {
                showAlert(getString(R.string.error_wrong_license));
            } else if (throwable instanceof NoClassroomsError) {
                showAlert(getString(R.string.error_not_a_teacher));
            } else if (throwable instanceof AuthException) {
                showAlert(throwable.getMessage());
            } else if (throwable instanceof UnauthorizedException) {
                doLogout();
            } else if (!(throwable instanceof UserRecoverableAuthIOException)) {
                showAlert(getString(R.string.error_undefined));
            }
        }
    }

    /**
     * The snackbar stays until it is dismissed, and a retry action is added only when a runnable
     * is given. requireNonNull throws if this runs before onCreate has set rootView.
     */
    private void showNetworkError(Runnable runnable) {
        if (runnable != null) {
            Snackbar.make(Objects.requireNonNull(rootView), getString(R.string.network_error), Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry_label, view -> runnable.run()).show();
        } else {
            Snackbar.make(Objects.requireNonNull(rootView), getString(R.string.network_error), Snackbar.LENGTH_INDEFINITE)
                    .show();
        }
    }

    /**
     * Returns early when there is no toolbar or no support action bar. Otherwise it sets the back
     * icon, shows the up arrow and hides the title.
     */
    protected void setupToolbar() {
        final Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            return;
        }
        toolbar.setNavigationIcon(navigationIcon);
        setSupportActionBar(toolbar);
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar == null) {
            return;
        }
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
    }

    public void showAlert(String message) {
        new MaterialAlertDialogBuilder(this, R.style.AppTheme_Basic_Alert)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Built on the first showProgress call and reused after that.
     */
    private AlertDialog progressDialog;

    public void showProgress() {
        // The dialog wraps an indeterminate spinner in a box with 16 dp padding and the loader
        // background. The user cannot cancel it, so hideProgress is the only way shown here to
        // remove it. Its window background is made transparent so only the box is visible.
        if (progressDialog == null) {
            final RelativeLayout rl = new RelativeLayout(this);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rl.setLayoutParams(rlp);
            rl.setPadding(
                    (int) ViewUtils.dpToPx(this, 16),
                    (int) ViewUtils.dpToPx(this, 16),
                    (int) ViewUtils.dpToPx(this, 16),
                    (int) ViewUtils.dpToPx(this, 16));
            rl.setBackgroundResource(R.drawable.bg_loader);
            final ProgressBar progressBar = new ProgressBar(this);
            progressBar.setIndeterminate(true);
            rl.addView(progressBar);
            progressDialog = new AlertDialog.Builder(this, R.style.AppTheme_Basic_Alert)
                    .setCancelable(false)
                    .setView(rl)
                    .create();
            Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        }
        progressDialog.show();
    }

    /**
     * Does nothing if showProgress was never called.
     */
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // unbinder is set in onCreate, so this relies on onCreate having reached ButterKnife.bind.
        unbinder.unbind();
        hideProgress();
        super.onDestroy();
    }

    /**
     * Empty by default, so an UnauthorizedException has no visible effect unless a subclass
     * overrides this.
     */
    protected void doLogout() {
    }
}
