package br.com.jalrelix.imoveis.splash.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Timer {

    var timerJob: Job? = null

    /**
     * Runs the timer with the given timeout in seconds.
     *
     * @param timeoutInSeconds The timeout in seconds.
     * @param action The action to be executed after the timeout.
     */
    fun startTimer(
        timeoutInSeconds: Int,
        action: () -> Unit
    ) {
        timerJob = CoroutineScope(Dispatchers.IO).launch {
            // If the timeout is less than or equal to 0, skip the timer and execute the action
            if (timeoutInSeconds <= 0) {
                // A non-positive timeout runs the action at once, on Main.
                withContext(Dispatchers.Main) { action() }
                return@launch
            }
            while (true) {
                // Command to run code with the timer delay
                delay(timeoutInSeconds * 1000L)
                // Command to cancel the timer, if necessary
                withContext(Dispatchers.Main) {
                    action()
                    // Cancelling its own job ends the loop after the first run, so a timeout of 3
                    // gives one call after 3000 ms.
                    this@launch.cancel()
                }
            }
        }
    }
}
