/*
 * Two-way contract between objects and their JSON text, used by the local stores.
 */
package com.evtario.mvvn.data.mapper;

/**
 * Turns models into JSON strings for local storage and back.
 */
public interface DataMapper {

    /**
     * A null json gives null.
     */
    <T> T fromString(String json, Class<T> cls);

    String toString(Object object);
}
