/*
 * Forwards each validity change, unchanged, to the wrapped email validity callback.
 */
package com.brimeria.lead.ui

internal class EmailFieldValidChangedLambda(
    private val onEmailValidChanged: (Boolean) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(isValid: Boolean) {
        onEmailValidChanged(isValid)
    }
}
