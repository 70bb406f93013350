package com.evtario.mvvn.di.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;

/**
 * a factory used to instantiate view model objects.
 * Basically it's a factory that can create instances of any type of view model at runtime.
 * It instantiates our define view models using Dagger and the providers available in the map
 * of view model providers
 */
public class GTOModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators;

    @Inject
    public GTOModelFactory(
            Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators
    ) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // An exact class match wins. Otherwise the first map key that is a subclass of modelClass
        // is used, so with several subclasses the choice follows the map's iteration order.
        javax.inject.Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // There is neither an exact nor a subclass binding in the map.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        // Both checked and runtime failures from the provider come out wrapped in a
        // RuntimeException.
        try {
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
