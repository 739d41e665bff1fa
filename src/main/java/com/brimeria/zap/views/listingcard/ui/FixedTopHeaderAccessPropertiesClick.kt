/*
 * Wraps the access-properties callback as a no-argument function that only forwards the call.
 */
package com.brimeria.zap.views.listingcard.ui

private class FixedTopHeaderAccessPropertiesClick(
    private val onAccessPropertiesClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onAccessPropertiesClick()
    }
}
