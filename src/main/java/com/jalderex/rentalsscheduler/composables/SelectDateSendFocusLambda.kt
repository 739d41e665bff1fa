package com.jalderex.rentalsscheduler.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Lambda

/**
 * Send action: clears focus on focusManager, then sets shouldValidate to true. Nothing here sets it
 * back.
 */
internal class SelectDateSendFocusLambda(
    private val focusManager: FocusManager,
    private val shouldValidate: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        focusManager.clearFocus()
        shouldValidate.value = true
    }
}
