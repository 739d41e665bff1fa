/*
 * Forwards each text change and its focus flag, unchanged, to the wrapped email text callback.
 */
package com.brimeria.lead.ui

internal class EmailFieldTextChangedLambda(
    private val onEmailTextChanged: (String, Boolean) -> Unit,
) : Function2<String, Boolean, Unit> {
    override fun invoke(
        text: String,
        isFocused: Boolean,
    ) {
        onEmailTextChanged(text, isFocused)
    }
}
