/*
 * Click handler for the negative availability answer: invoking it reports false to
 * onAvailabilityUpdated.
 */
package com.brimeria.ldp.ui.review

class AvailabilityNegativeAction(
    private val onAvailabilityUpdated: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = onAvailabilityUpdated(false)
}
