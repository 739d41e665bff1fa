/*
 * Stores what DeduplicationCheckBox needs and composes it when invoked, so the checkbox can be
 * passed as a parameterless composable; the checked flag is fixed at construction.
 */
package com.brimeria.zap.views.deduplication.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class DeduplicationCheckBox2(
    private val modifier: Modifier,
    private val text: String,
    private val isChecked: Boolean,
    private val trailingIcon: (@Composable () -> Unit)?,
    private val onCheckedChange: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DeduplicationCheckBox(modifier, text, isChecked, trailingIcon, onCheckedChange)
    }
}
