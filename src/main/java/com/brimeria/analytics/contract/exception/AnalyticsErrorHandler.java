/*
 * A single callback that receives the AnalyticsException instances passed to it.
 */
package com.brimeria.analytics.contract.exception;

import com.brimeria.analytics.contract.exception.model.AnalyticsException;

public interface AnalyticsErrorHandler {
    void onAnalyticsErrorEncountered(AnalyticsException analyticsException);
}
