/*
 * Composable function object that renders MyLocationItem with the modifier and onClick captured at
 * construction.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class MyLocationItemLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onClick is passed through as is, so clicks reach the caller's callback directly.
        MyLocationItem(
            modifier = modifier,
            onClick = onClick,
        )
    }
}
