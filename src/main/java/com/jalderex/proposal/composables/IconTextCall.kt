/*
 * Wraps one IconText call as a composable function object, so each invocation renders the same
 * icon text from the four captured values.
 */
package com.jalderex.proposal.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

private class IconTextCall(
    private val text: String,
    private val drawable: Int?,
    private val fontWeight: FontWeight?,
    private val isStrikeThrough: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every stored value is passed through unchanged, including a null drawable or fontWeight.
        IconText(
            text = text,
            drawable = drawable,
            fontWeight = fontWeight,
            isStrikeThrough = isStrikeThrough
        )
    }
}
