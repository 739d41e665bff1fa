/*
 * onCreate returns true, so the system treats the provider as loaded.
 */
package com.jalderex.scheduler.provider;

public final class SchedulerInitProvider extends BaseContentProvider {
    @Override
    public final boolean onCreate() {
        getContext();
        return true;
    }
}
