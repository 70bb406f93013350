/*
 * Dagger members injector for SignInFragment. It holds providers for the child-fragment injector
 * and the ViewModel factory. In injectMembers it takes a value from each provider and passes it to
 * the injectors of the fragment's base classes. The shown SignInFragment declares no injected
 * fields of its own, so the injection lands in fields of its base classes.
 */
package com.evtario.mvvn.ui.launcher.signin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evtario.mvvn.ui.base.BaseMVVMFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public SignInFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<SignInFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        return new SignInFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
    }

    @Override
    public void injectMembers(SignInFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        // Providers are read on every injectMembers call, so each fragment instance gets whatever
        // the provider returns at that moment.
        BaseMVVMFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    }
}
