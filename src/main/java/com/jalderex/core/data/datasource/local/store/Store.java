package com.jalderex.core.data.datasource.local.store;

/**
 * Single-object store: write and read take no key, so each store holds one T.
 */
public interface Store<T> {

    /**
     * Writes an object to the store.
     * @param object The object to be written to storage.
     */
    void write(T object);

    /**
     * Clears the cache of the store.
     */
    void clearCache();

    /**
     * Reads an object from the store.
     * @return The retrieved object, if found.
     */
    T read();
}
