package app.filter

import com.jalderex.core.domain.exception.ErrorHandler
import logging.ErrorReporter

class LoggingErrorHandler : ErrorHandler {
    /**
     * Errors are only reported, not rethrown, so the caller continues afterwards.
     */
    override fun logError(throwable: Throwable) {
        ErrorReporter.report(throwable)
    }
}
