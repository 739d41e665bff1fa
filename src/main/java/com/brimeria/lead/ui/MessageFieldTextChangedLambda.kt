/*
 * Forwards each changed message text, unchanged, to the wrapped message callback.
 */
package com.brimeria.lead.ui

internal class MessageFieldTextChangedLambda(
    private val onMessageTextChanged: (String) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        onMessageTextChanged(text)
    }
}
