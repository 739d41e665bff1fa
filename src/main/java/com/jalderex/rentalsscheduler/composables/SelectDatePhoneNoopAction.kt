/*
 * Zero-argument callback that does nothing; its shared INSTANCE is passed as the phone field's
 * final action.
 */
package com.jalderex.rentalsscheduler.composables

import kotlin.jvm.internal.Lambda

internal class SelectDatePhoneNoopAction : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = SelectDatePhoneNoopAction()
    }
}
