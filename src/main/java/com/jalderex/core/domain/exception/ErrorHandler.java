/*
 * Declares one callback, logError, that implementations use to report a throwable.
 */
package com.jalderex.core.domain.exception;

public interface ErrorHandler {
    void logError(Throwable error);
}
