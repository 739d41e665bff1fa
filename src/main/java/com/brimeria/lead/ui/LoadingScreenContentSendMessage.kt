/*
 * Puts the text that matches the lead state into the shared message and waits
 * loadingMessageDuration. Only LoadingSimilar and OnBatchLeadSuccess then call finish.
 * OnLeadSuccess and LoadingFullScreen stay open, and other states change nothing.
 */
package com.brimeria.lead.ui

import androidx.compose.runtime.MutableState
import com.brimeria.lead.entity.LeadState
import kotlinx.coroutines.delay

internal suspend fun loadingScreenSendMessage(
    state: LeadState,
    messageSent: String,
    loadingSimilarListing: String,
    finish: () -> Unit,
    sendingMessage: String,
    message: MutableState<String>,
) {
    when (state) {
        LeadState.OnLeadSuccess -> {
            message.value = messageSent
            delay(loadingMessageDuration)
        }
        LeadState.LoadingSimilar -> {
            message.value = loadingSimilarListing
            // delay is cancellable, so if the calling coroutine is cancelled during the wait,
            // finish is never reached.
            delay(loadingMessageDuration)
            finish()
        }
        LeadState.OnBatchLeadSuccess -> {
            message.value = messageSent
            delay(loadingMessageDuration)
            finish()
        }
        LeadState.LoadingFullScreen -> {
            message.value = sendingMessage
            delay(loadingMessageDuration)
        }
        else -> Unit
    }
}
