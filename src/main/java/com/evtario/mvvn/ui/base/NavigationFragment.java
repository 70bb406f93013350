package com.evtario.mvvn.ui.base;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A screen hosted by a NavHostFragment, which gives it its NavController.
 */
public abstract class NavigationFragment<T extends BaseViewModel> extends BaseMVVMFragment<T> {

    protected NavController requireNavController() {
        return NavHostFragment.findNavController(this);
    }
}
