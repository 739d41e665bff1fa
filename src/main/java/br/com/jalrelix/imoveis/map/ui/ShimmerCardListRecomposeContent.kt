/*
 * Wraps ShimmerCardList with a fixed modifier so it renders through a no-argument invoke.
 */
package br.com.jalrelix.imoveis.map.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ShimmerCardListRecomposeContent(private val modifier: Modifier) {

    @Composable operator fun invoke() = ShimmerCardList(modifier = modifier)
}
