/*
 * Adds Navigation component wiring on top of LocalizedActivity. After the superclass's onCreate,
 * it looks up the NavController of the host whose id the subclass returns from getNavHost. When a
 * toolbar exists, it links the toolbar to the controller using the subclass's top-level
 * destination ids and copies each destination's label into the toolbar title. Up presses are
 * passed to the controller.
 */
package com.evtario.mvvn.ui.base;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public abstract class NavigationActivity<T extends BaseViewModel> extends LocalizedActivity<T>
        implements NavController.OnDestinationChangedListener {

    private NavController navController;

    /**
     * Empty by default, so no destination is marked top level unless a subclass overrides
     * getTopLevelDestinationIds.
     */
    private final int[] DEFAULT_DESTINATION_IDS = new int[0];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = Navigation.findNavController(this, getNavHost());

        if (getToolbar() != null) {
            AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(getTopLevelDestinationIds()).build();
            NavigationUI.setupWithNavController(getToolbar(), navController, appBarConfiguration);
            navController.addOnDestinationChangedListener(this);
        }
    }

  @Override
  public void onDestinationChanged(NavController controller, NavDestination destination,
      Bundle arguments) {
      if (getToolbar() == null) {
          return;
      }

      // Reads the controller's current destination rather than the destination argument; when
      // there is none, the title is cleared.
      NavDestination currentDest = navController.getCurrentDestination();
        if (currentDest != null) {
            if (title != null)
                title.setText(currentDest.getLabel());
        } else if (title != null)
            title.setText(null);

    }

    protected int[] getTopLevelDestinationIds() {
        return DEFAULT_DESTINATION_IDS;
    }

    protected abstract int getNavHost();

    protected NavController requireNavController() {
        if (navController == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a NavController.");
        }
        return navController;
    }

    @Override
    public boolean onSupportNavigateUp() {
        return navController.navigateUp();
    }
}
