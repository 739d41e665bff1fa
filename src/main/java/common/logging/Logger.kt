package common.logging

import logging.AppLogs

/**
 * The app's log (logging.AppLogs) under the name the draw search (mvvmlive/map/drawsearch) logs
 * through: a breadcrumb message, or an error.
 */
object Logger {
    @JvmStatic
    fun log(message: String) = AppLogs.logger.log(message)

    @JvmStatic
    fun error(throwable: Throwable) = AppLogs.logger.error(throwable)
}
