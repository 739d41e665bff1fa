package com.jalderex.analytics.common;

/**
 * Provider of coroutine dispatchers.
 */
public interface AnalyticsCommon {
}
