/*
 * Hosts the launcher's navigation graph and hands the base navigation activity its layout,
 * toolbar, nav host id and top-level destination ids.
 */
package com.evtario.mvvn.ui.launcher;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.R;
import com.evtario.mvvn.ui.base.NavigationActivity;

public class LauncherActivity extends NavigationActivity<LauncherViewModel> {
    /**
     * Returned by getTopLevelDestinationIds; it holds only the role-picking destination.
     */
    private static final int[] TOP_LEVEL_DESTINATION_IDS = new int[]{
            R.id.navigation_pick_role,
    };
    /**
     * Set by LauncherActivity_ViewBinding; getToolbar returns this field.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected Class<LauncherViewModel> getViewModelClass() {
        return LauncherViewModel.class;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_launcher;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public int[] getTopLevelDestinationIds() {
        return TOP_LEVEL_DESTINATION_IDS;
    }

    @Override
    protected int getNavHost() {
        return R.id.nav_host_fragment;
    }
}
