/*
 * Forwards each validity change, unchanged, to the wrapped phone number validity callback.
 */
package com.brimeria.lead.ui

internal class PhoneFieldValidChangedLambda(
    private val onPhoneNumberValidChanged: (Boolean) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(isValid: Boolean) {
        onPhoneNumberValidChanged(isValid)
    }
}
