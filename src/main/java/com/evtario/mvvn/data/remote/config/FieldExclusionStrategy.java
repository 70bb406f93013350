/*
 * Gson ExclusionStrategy that looks only at field modifiers: a field is skipped when it is static
 * or transient, and shouldSkipClass always returns false, so no type is dropped as a whole.
 */
package com.evtario.mvvn.data.remote.config;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Leaves out of the network JSON the fields that exist only on the device: the static and the
 * transient ones.
 */
public class FieldExclusionStrategy implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return f.hasModifier(java.lang.reflect.Modifier.STATIC) || f.hasModifier(java.lang.reflect.Modifier.TRANSIENT);
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
