/*
 * Map key annotation: a binding method marked with it adds its ViewModel to a map under the given
 * class.
 */
package com.evtario.mvvn.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Keys a ViewModel binding by its class in the map GTOModelFactory reads.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@MapKey
public @interface ViewModelKey {
    // Two bindings with the same class clash in the map and the graph fails to build.
    Class<? extends ViewModel> value();
}
