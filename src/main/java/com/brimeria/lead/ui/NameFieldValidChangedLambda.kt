/*
 * Forwards each validity change, unchanged, to the wrapped name validity callback.
 */
package com.brimeria.lead.ui

internal class NameFieldValidChangedLambda(
    private val onNameValidChanged: (Boolean) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(isValid: Boolean) {
        onNameValidChanged(isValid)
    }
}
