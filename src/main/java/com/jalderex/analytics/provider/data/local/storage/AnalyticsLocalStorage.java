package com.jalderex.analytics.provider.data.local.storage;

/**
 * Local storage abstraction to store analytics data
 *
 */
public interface AnalyticsLocalStorage {
    void write(String fileName, String content);

    int countFiles();

    java.util.List<String> readAll();

    boolean deleteFile(String fileNameUUID);
}
