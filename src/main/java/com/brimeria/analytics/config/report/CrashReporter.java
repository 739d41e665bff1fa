/*
 * A sink for throwables. LocalStorageCleaner calls it once per clearAndReport, after the cache
 * deletion.
 */
package com.brimeria.analytics.config.report;

public interface CrashReporter {
    void logException(Throwable th);
}
