/*
 * Binds one rating value to a callback, so invoking it reports that value.
 */
package com.brimeria.ldp.ui.review

internal class AppRateItemClick(
    private val labelRate: Int,
    private val onRateSelected: (Int) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onRateSelected(labelRate)
    }
}
