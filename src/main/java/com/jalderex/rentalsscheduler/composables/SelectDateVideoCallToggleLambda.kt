/*
 * Click callback for the video-call row that flips the shared isVideoCall state, so each tap
 * switches it between true and false.
 */
package com.jalderex.rentalsscheduler.composables

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SelectDateVideoCallToggleLambda(
    private val isVideoCall: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val state = isVideoCall
        state.value = !state.value
    }
}
