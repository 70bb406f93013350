/*
 * Binds the toolbar of LauncherActivity from the given root view and passes that root on to
 * LocalizedActivity_ViewBinding. unbind clears the toolbar, then lets the superclass release its
 * own bindings. A second unbind throws IllegalStateException.
 */
package com.evtario.mvvn.ui.launcher;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.evtario.R;
import com.evtario.mvvn.ui.base.LocalizedActivity_ViewBinding;

public class LauncherActivity_ViewBinding extends LocalizedActivity_ViewBinding {

    private LauncherActivity target;

    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity target) {
        // Uses the window's decor view as the root, so the search covers the whole activity view
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        super(target, source);
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        LauncherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind fail the check above.
        this.target = null;

        target.toolbar = null;

        super.unbind();
    }
}
