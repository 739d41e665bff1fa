package com.jalderex.analytics.provider.data.repository;

/**
 * Repository for analytics data.
 *
 */
public interface AnalyticsRepository {
}
