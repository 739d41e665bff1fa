/*
 * Declares one operation that hands a map of keyed event data to be sent.
 */
package com.jalderex.analytics.provider.data.repository;

/**
 * Repository for analytics data.
 *
 */
public interface AnalyticsRepository {
    void sendEvents(java.util.Map<String, com.jalderex.analytics.provider.model.EventData> events);
}
