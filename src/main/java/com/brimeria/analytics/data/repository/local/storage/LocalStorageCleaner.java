/*
 * Wipes the file-storage cache directory, then reports the exception that triggered the wipe to
 * the crash reporter. The delete runs while holding the storage object's monitor, so it cannot
 * overlap with other code that synchronizes on that same instance. The report is made only after
 * the lock is released.
 */
package com.brimeria.analytics.data.repository.local.storage;

import com.brimeria.analytics.config.report.CrashReporter;

import java.io.File;

import com.brimeria.analytics.data.network.HttpClientConfig;

import kotlin.io.FilesKt;

public final class LocalStorageCleaner {

    public final CrashReporter crashReporter;
    public final LocalStorage storage;
    public final HttpClientConfig tracker;

    public LocalStorageCleaner(FileStorageImpl cacheFileStorage, HttpClientConfig httpClientConfig, CrashReporter crashLogger) {
        this.storage = cacheFileStorage;
        this.tracker = httpClientConfig;
        this.crashReporter = crashLogger;
    }

    public final void clearAndReport(Exception exc) {
        // The constructor only accepts a FileStorageImpl, so this cast always holds.
        final FileStorageImpl clear = (FileStorageImpl) this.storage;
        synchronized (clear) {
            try {
                // The delete removes the whole tree, including the directory itself. On a partial
                // failure deleteRecursively returns false rather than throwing, and that result is
                // discarded.
                FilesKt.deleteRecursively(new File(clear.getCacheDir()));
            } catch (Exception unused) {
                // Deletion failures are ignored; the original exception is still reported.
            }
        }
        // The report runs even when the deletion threw, because that exception is caught above.
        this.crashReporter.logException(exc);
    }
}
