/*
 * Adapts the address button callback to Function0, so each invoke runs it once.
 */
package com.brimeria.ldp.ui

internal class AddressInfoButtonClick(
    private val onAddressButtonClick: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        onAddressButtonClick()
    }
}
