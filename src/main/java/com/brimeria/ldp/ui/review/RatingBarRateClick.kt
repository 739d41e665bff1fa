/*
 * Binds a star's rate to the selection callback, reporting it when invoked.
 */
package com.brimeria.ldp.ui.review

internal class RatingBarRateClick(
    private val rate: Int,
    private val onRateSelected: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onRateSelected(rate)
    }
}
