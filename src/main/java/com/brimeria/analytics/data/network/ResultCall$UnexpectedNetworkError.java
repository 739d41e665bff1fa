package com.brimeria.analytics.data.network;

/**
 * Extends RuntimeException, as ResultCall's nested declaration does.
 */
public final class ResultCall$UnexpectedNetworkError extends RuntimeException {
}
