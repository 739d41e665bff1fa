/*
 * Boolean callback that ignores its argument; its shared INSTANCE is handed to the phone field as
 * its validator callback.
 */
package com.jalderex.rentalsscheduler.composables

import kotlin.jvm.internal.Lambda

internal class SelectDatePhoneValidatorLambda : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(isValid: Boolean) {
    }

    companion object {
        @JvmField
        val INSTANCE = SelectDatePhoneValidatorLambda()
    }
}
