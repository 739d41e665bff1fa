/*
 * Adapts a no-argument callback to a (Boolean) -> Unit click signature, discarding the selection
 * flag.
 */
package com.brimeria.zap.views.common.ui.chips

@JvmInline
internal value class CounterChipClickHandler(
    private val onClick: () -> Unit,
) {
    operator fun invoke(@Suppress("UNUSED_PARAMETER") selected: Boolean) = onClick()
}
