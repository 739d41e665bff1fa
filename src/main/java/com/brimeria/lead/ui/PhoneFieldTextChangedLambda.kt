/*
 * Forwards each text change and its focus flag, unchanged, to the wrapped phone number text
 * callback.
 */
package com.brimeria.lead.ui

internal class PhoneFieldTextChangedLambda(
    private val onPhoneNumberTextChanged: (String, Boolean) -> Unit,
) : Function2<String, Boolean, Unit> {
    override fun invoke(
        text: String,
        isFocused: Boolean,
    ) {
        onPhoneNumberTextChanged(text, isFocused)
    }
}
