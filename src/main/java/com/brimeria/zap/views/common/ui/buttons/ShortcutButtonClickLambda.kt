/*
 * Binds a type string into a no-argument click callback that passes it on.
 */
package com.brimeria.zap.views.common.ui.buttons

internal class ShortcutButtonClickLambda(
    private val type: String,
    private val onClick: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick(type)
    }
}
