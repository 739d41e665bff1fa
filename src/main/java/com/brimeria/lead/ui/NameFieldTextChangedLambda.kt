/*
 * Forwards each text change and its focus flag, unchanged, to the wrapped name text callback.
 */
package com.brimeria.lead.ui

internal class NameFieldTextChangedLambda(
    private val onNameTextChanged: (String, Boolean) -> Unit,
) : Function2<String, Boolean, Unit> {
    override fun invoke(
        text: String,
        isFocused: Boolean,
    ) {
        onNameTextChanged(text, isFocused)
    }
}
