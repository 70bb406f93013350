/*
 * Declares a subcomponent that injects SignInFragment and binds that subcomponent's builder into
 * the AndroidInjector factory map. Dispatching injection for a SignInFragment therefore goes
 * through this subcomponent.
 */
package com.evtario.mvvn.ui.launcher.signin;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SignInModule_ContributeSignInFragment.SignInFragmentSubcomponent.class)
public abstract class SignInModule_ContributeSignInFragment {
    private SignInModule_ContributeSignInFragment() {
    }

    /**
     * The map key is the fragment's class, so the injection-time lookup for SignInFragment finds
     * this builder.
     */
    @Binds
    @IntoMap
    @ClassKey(SignInFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SignInFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignInFragment> {
        }
    }
}
