/*
 * Click handler for the positive availability answer: invoking it reports true to
 * onAvailabilityUpdated.
 */
package com.brimeria.ldp.ui.review

class AvailabilityPositiveAction(
    private val onAvailabilityUpdated: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = onAvailabilityUpdated(true)
}
