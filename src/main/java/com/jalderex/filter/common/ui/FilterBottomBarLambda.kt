package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import provider.ResourceProvider

/**
 * Re-runs FilterBottomBar with the captured arguments.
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
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The two Int resource ids and the two click callbacks share types, so swapping either
        // pair compiles silently.
        FilterBottomBar(
            modifier,
            textButtonTextResId,
            secondaryButtonTextResId,
            resourceProvider,
            onTextButtonClick,
            onSecondaryButtonClick,
        )
    }
}
