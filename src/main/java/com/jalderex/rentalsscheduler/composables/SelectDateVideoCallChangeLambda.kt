package com.jalderex.rentalsscheduler.composables

import androidx.compose.runtime.e1_2
import kotlin.jvm.internal.Lambda

/**
 * Checkbox handler: stores the reported state as is instead of inverting it.
 */
internal class SelectDateVideoCallChangeLambda(
    private val isVideoCall: e1_2<Boolean>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        isVideoCall.value = checked
    }
}
