/*
 * ButterKnife binding for BaseMVVMActivity that only loads the back icon drawable into
 * navigationIcon, taking the Context from the activity or from a given view. No views are bound,
 * so unbind has nothing to clear.
 */
package com.evtario.mvvn.ui.base;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.evtario.R;

public class BaseMVVMActivity_ViewBinding implements Unbinder {

    public BaseMVVMActivity_ViewBinding(BaseMVVMActivity target) {
        // The activity itself serves as the Context.
        this(target, target);
    }

    @Deprecated
    public BaseMVVMActivity_ViewBinding(BaseMVVMActivity target, View source) {
        this(target, source.getContext());
    }

    public BaseMVVMActivity_ViewBinding(BaseMVVMActivity target, Context context) {
        target.navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_back);
    }

    @Override
    public void unbind() {
    }
}
