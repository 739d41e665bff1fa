package com.brimeria.analytics.data.repository.local.storage;

import java.util.List;

/**
 * File store of the SDK's local events. LocalStorageCleaner casts it to FileStorageImpl, so any
 * other implementation fails there.
 */
public interface LocalStorage {
    int countFiles();

    boolean deleteFile(String fileNameUUID);

    List<String> readAll();

    void write(String fileName, String content);
}
