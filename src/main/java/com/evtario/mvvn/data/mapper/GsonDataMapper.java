/*
 * Implements DataMapper over a Gson instance chosen by the @Mapper qualifier, with one shared
 * mapper per component because of @Singleton. A null string returns null before Gson is called.
 */
package com.evtario.mvvn.data.mapper;

import com.google.gson.Gson;
import com.evtario.mvvn.di.qualifier.Mapper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GsonDataMapper implements DataMapper {

    private final Gson gson;

    @Inject
    public GsonDataMapper(@Mapper Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> T fromString(String json, Class<T> cls) {
        return json == null ? null : gson.fromJson(json, cls);
    }

    @Override
    public String toString(Object object) {
        return gson.toJson(object);
    }
}
