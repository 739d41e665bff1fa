package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import provider.ResourceProvider

/**
 * Re-runs FilterBottomBar with the captured arguments. The p2 argument is ignored.
 */
internal class FilterBottomBarLambda(
    private val modifier: Modifier,
    private val textButtonTextResId: Int,
    private val secondaryButtonTextResId: Int,
    private val resourceProvider: ResourceProvider,
    private val onTextButtonClick: () -> Unit,
    private val onSecondaryButtonClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The two Int resource ids and the two click callbacks share types, so swapping either
        // pair compiles silently. Bit 0 forces the re-run.
        FilterBottomBar(
            modifier,
            textButtonTextResId,
            secondaryButtonTextResId,
            resourceProvider,
            onTextButtonClick,
            onSecondaryButtonClick,
            p1,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
