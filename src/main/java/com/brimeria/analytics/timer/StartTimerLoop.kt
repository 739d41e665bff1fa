/*
 * Runs an action on the main dispatcher after every interval and never returns; a zero or negative
 * interval instead runs it once, immediately, in the caller's context.
 */
package com.brimeria.analytics.timer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun startTimerLoop(repeatSeconds: Int, action: () -> Unit) {
    if (repeatSeconds <= 0) {
        action()
        return
    }

    // Even the first run waits a full interval, for example 5 seconds becomes 5000 ms.
    delay(repeatSeconds * 1000L)

    while (true) {
        withContext(Dispatchers.Main) {
            action()
        }

        // Aguarda o intervalo até o próximo disparo.
        delay(repeatSeconds * 1000L)
    }
}
