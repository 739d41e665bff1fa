package errors

import logging.AppLogs

/**
 * Reports a caught throwable to the app's log, whose trees pass it on to crash reporting.
 */
class ErrorReporter {
    fun report(throwable: Throwable) = reportThrowable(throwable)

    companion object {
        @JvmStatic
        fun reportThrowable(throwable: Throwable) = AppLogs.logger.logException(throwable)
    }
}
