package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Renders MyLocationItem with the modifier and click handler captured at construction.
 */
internal class MyLocationItemLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        MyLocationItem(
            modifier = modifier,
            onClick = onClick,
        )
    }
}
