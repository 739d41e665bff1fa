package com.jalderex.rentalsscheduler.composables

import androidx.compose.runtime.e1_2
import androidx.compose.ui.focus.g_2
import kotlin.jvm.internal.Lambda

/**
 * Send action: runs g_2.a on focusManager, then sets shouldValidate to true. Nothing here sets it
 * back.
 */
internal class SelectDateSendFocusLambda(
    private val focusManager: g_2,
    private val shouldValidate: e1_2<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        g_2.a(focusManager)
        shouldValidate.value = true
    }
}
