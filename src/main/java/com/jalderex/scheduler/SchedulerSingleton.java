/*
 * Stateless singleton whose INSTANCE is created at class load.
 */
package com.jalderex.scheduler;

public final class SchedulerSingleton {
    public static final SchedulerSingleton INSTANCE = new SchedulerSingleton();
}
