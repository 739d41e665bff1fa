/*
 * Holds the button's arguments so the composable call can run later; only the modifier, text,
 * trailing icon and click callback reach FilterActionButton, while changed and defaultMask are
 * stored but not passed.
 */
package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Re-runs FilterActionButton with the captured arguments.
 */
internal class FilterActionButtonLambda(
    private val modifier: Modifier,
    private val text: String,
    private val trailingIcon: @Composable () -> Unit,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FilterActionButton(
            modifier,
            text,
            trailingIcon,
            onClick,
        )
    }
}
