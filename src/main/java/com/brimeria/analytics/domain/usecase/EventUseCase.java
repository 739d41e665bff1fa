package com.brimeria.analytics.domain.usecase;

/**
 * Schedules the fetch of the event configs.
 */
public interface EventUseCase {
    void schedule();
}
