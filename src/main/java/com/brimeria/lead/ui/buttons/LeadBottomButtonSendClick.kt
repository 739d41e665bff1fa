/*
 * Wraps a send-click callback as a plain () -> Unit that forwards each call.
 */
package com.brimeria.lead.ui.buttons

private class LeadBottomButtonSendClick(
    private val onSendButtonClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSendButtonClicked.invoke()
    }
}
