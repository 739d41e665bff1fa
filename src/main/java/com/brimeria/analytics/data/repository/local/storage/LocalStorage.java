package com.brimeria.analytics.data.repository.local.storage;

/**
 * Declares no members. LocalStorageCleaner casts it to CacheFileStorage, so any other
 * implementation fails there.
 */
public interface LocalStorage {
}
