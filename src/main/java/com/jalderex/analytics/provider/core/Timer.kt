/*
 * Runs an action every repeatSeconds on the main dispatcher, starting after one full interval, and
 * keeps looping until the calling coroutine is cancelled.
 */
package com.jalderex.analytics.provider.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class Timer {

    suspend fun startTimer(repeatSeconds: Int, action: () -> Unit) {

        // If the interval is zero or negative, the action runs once, right away, in the caller's
        // context.
        if (repeatSeconds <= 0) {
            action()
            return
        }

        delay(repeatSeconds * 1000L)

        while (true) {
            withContext(Dispatchers.Main) {
                action()
            }
            delay(repeatSeconds * 1000L)
        }
    }
}
