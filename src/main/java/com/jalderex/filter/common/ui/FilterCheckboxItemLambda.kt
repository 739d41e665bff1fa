/*
 * Stores a checkbox row's arguments so a later composable invocation can draw it again. The
 * modifier, text, checked flag, resource provider, trailing icon and change callback are forwarded
 * in declaration order, while changed and defaultMask are held but not passed.
 */
package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import provider.ResourceProvider

/**
 * Re-runs FilterCheckboxItem with the captured arguments.
 */
internal class FilterCheckboxItemLambda(
    private val modifier: Modifier,
    private val text: String,
    private val isChecked: Boolean,
    private val resourceProvider: ResourceProvider,
    private val trailingIcon: @Composable (Modifier) -> Unit,
    private val onCheckedChange: (Boolean) -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FilterCheckboxItem(
            modifier,
            text,
            isChecked,
            resourceProvider,
            trailingIcon,
            onCheckedChange,
        )
    }
}
