package logs

import logtree.LogTree

/**
 * The files that import logs.AppLogs reach the app's log, logging.AppLogs, through this object:
 * the same logger and trees, plus the tag-and-throwable forms they call.
 */
object AppLogs {

    @JvmField
    val logger: LogTree = logging.AppLogs.logger

    @JvmField
    val defaultLogger: LogTree = logger

    @JvmField
    val instance: LogTree = logger

    @JvmField
    val tree: LogTree = logger

    @JvmField
    val log: LogTree = logger

    @JvmStatic
    fun log(message: String) = logger.log(message)

    @JvmStatic
    fun d(message: String) = logger.d(message)

    @JvmStatic
    fun i(throwable: Throwable) = logger.i(throwable.toString())

    @JvmStatic
    fun e(throwable: Throwable) = logger.e(throwable)

    @JvmStatic
    fun error(throwable: Throwable) = logger.error(throwable)

    @JvmStatic
    fun error(tag: String, throwable: Throwable) = logger.tag(tag).error(throwable)

    @JvmStatic
    fun logError(throwable: Throwable) = logger.logError(throwable)

    @JvmStatic
    fun logException(throwable: Throwable) = logger.logException(throwable)
}
