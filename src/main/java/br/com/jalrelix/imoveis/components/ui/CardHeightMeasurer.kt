package br.com.jalrelix.imoveis.components.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// Keeps the tallest measured card height so every horizontal card can use it as its minimum.
internal class CardHeightMeasurer(
    private val density: Density,
    private val cardMaxHeight: MutableState<Dp>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        with(density) {
            val cardHeight = coordinates.size.height.toDp()
            // Only ever raises the shared value, so it never shrinks: cards measuring 180dp then
            // 150dp leave it at 180dp.
            if (cardHeight > cardMaxHeight.value) {
                cardMaxHeight.value = cardHeight
            }
        }
    }
}
