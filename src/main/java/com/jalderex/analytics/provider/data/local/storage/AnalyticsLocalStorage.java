package com.jalderex.analytics.provider.data.local.storage;

/**
 * Local storage abstraction to store analytics data
 *
 */
public interface AnalyticsLocalStorage {
}
