package com.brimeria.analytics.domain.usecase;

import com.brimeria.analytics.contract.model.AnalyticsEvent;

/**
 * Sends one analytics event to its providers.
 */
public interface TrackUseCase {
    void execute(AnalyticsEvent analyticsEvent);
}
