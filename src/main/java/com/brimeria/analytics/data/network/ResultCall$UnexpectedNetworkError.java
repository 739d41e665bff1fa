package com.brimeria.analytics.data.network;

/**
 * Extends Throwable rather than Exception, so catch (Exception) blocks do not catch it.
 */
public final class ResultCall$UnexpectedNetworkError extends Throwable {
}
