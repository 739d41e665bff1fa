/*
 * Forwards each invocation to the given access-properties callback and adds no logic of its own.
 */
package com.brimeria.zap.views.listingcard.ui

private class FixedTopHeaderNestedAccessPropertiesClick(
    private val onAccessPropertiesClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onAccessPropertiesClick()
    }
}
