package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Re-runs FilterActionButton with the captured arguments. The p2 argument is ignored.
 */
internal class FilterActionButtonLambda(
    private val modifier: Modifier,
    private val text: String,
    private val trailingIcon: @Composable () -> Unit,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // Setting bit 0 of changed forces the re-run instead of skipping it.
        FilterActionButton(
            modifier,
            text,
            trailingIcon,
            onClick,
            p1,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
