/*
 * Reports a throwable by logging it through the shared app logger under a fixed analytics tag.
 */
package com.brimeria.analytics.config.report

import logging.AppLogs

class AndroidLogCrashReporter : CrashReporter {
    override fun logException(throwable: Throwable) {
        val logger = AppLogs.logger
        logger.tag("AnalyticsSdk")
        logger.logException(throwable)
    }
}
