/*
 * Defers rendering a horizontal list to the provider's GetHorizontalList as a composable lambda.
 * The items are untyped three-argument functions that this class only forwards.
 */
package com.jalrelix.imoveis.ldp.resource

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class GetHorizontalListContent(
    private val provider: LDPComposableResourceProviderImpl,
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val contentDescription: String,
    private val composableItems: List<Function3<*, *, *, *>>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        provider.GetHorizontalList(modifier, backgroundColor, contentDescription, composableItems)
    }
}
