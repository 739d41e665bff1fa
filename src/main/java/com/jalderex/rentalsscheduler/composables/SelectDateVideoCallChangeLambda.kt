/*
 * Checkbox change callback that writes the checked value it receives straight into the shared
 * isVideoCall state.
 */
package com.jalderex.rentalsscheduler.composables

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SelectDateVideoCallChangeLambda(
    private val isVideoCall: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        isVideoCall.value = checked
    }
}
