package com.brimeria.analytics.data.repository.local.storage;

import com.brimeria.analytics.config.report.CrashReporter;

import java.io.File;

import ao.HttpClientConfig;

import kotlin.io.i_2;

public final class LocalStorageCleaner {

    public final CrashReporter crashReporter;
    public final LocalStorage storage;
    public final HttpClientConfig tracker;

    public LocalStorageCleaner(CacheFileStorage cacheFileStorage, HttpClientConfig httpClientConfig, br.com.jalrelix.imoveis.CrashLogger crashLogger) {
        this.storage = cacheFileStorage;
        this.tracker = httpClientConfig;
        this.crashReporter = crashLogger;
    }

    /**
     * The cache is wiped before the exception is reported. A failed wipe never stops the report.
     */
    public final void clearAndReport(Exception exc) {
        // The constructor only accepts a CacheFileStorage, so this cast always holds.
        final CacheFileStorage clear = (CacheFileStorage) this.storage;
        // The storage lock keeps deletion from interleaving with other code that locks the same
        // object.
        synchronized (clear) {
            try {
                i_2.e(new File(clear.cacheDir));
            } catch (Exception unused) {
                // Deletion failures are ignored; the original exception is still reported.
            }
        }
        this.crashReporter.logException(exc);
    }
}
