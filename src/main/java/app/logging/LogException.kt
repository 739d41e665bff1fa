package app.logging

import logging.AppLogs

/** Sends [throwable] to the app's log. */
fun logException(throwable: Throwable) = AppLogs.logException(throwable)
