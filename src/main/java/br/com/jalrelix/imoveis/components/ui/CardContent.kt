/*
 * Renders one listing card, sizing it by orientation and handing a converted listing to
 * ListingCardFactory. Horizontal cards get a fixed width and a remembered CardHeightMeasurer that
 * feeds the shared cardMaxHeight state, and that state is read back as the card's minimum height.
 * Vertical cards just fill the available width and never touch the height state.
 */
package br.com.jalrelix.imoveis.components.ui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import br.com.jalrelix.imoveis.components.factory.ListingCardFactory
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import mappers.toAndroidViewsListing

internal class CardContent(
    private val isHorizontal: Boolean,
    private val density: Density,
    private val cardMaxHeight: MutableState<Dp>,
    private val listing: Listing,
    private val glossary: Glossary?,
    private val premiere1Text: String?,
    private val premiere2Text: String?,
    private val isRPCardTierLayoutEnabled: Boolean,
    private val onCardClicked: (String, Int) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val modifier = when {
            isHorizontal -> {
                // Remembered on density and the state object, so recomposition keeps the same
                // measurer; a new one is made only when either of them changes.
                val heightMeasurer = remember(density, cardMaxHeight) {
                    CardHeightMeasurer(density, cardMaxHeight)
                }
                // Reading cardMaxHeight.value here subscribes this card to the state, so when any
                // card raises it, this card recomposes with the new minimum; for example, cards
                // measured at 180dp and 220dp both end up at least 220dp tall.
                Modifier.width(HorizontalCardSize)
                    .onGloballyPositioned(heightMeasurer)
                    .heightIn(min = cardMaxHeight.value, max = Dp.Unspecified)
            }
            else -> Modifier.fillMaxWidth()
        }
        val androidViewsListing = listing.toAndroidViewsListing(glossary = glossary)
        ListingCardFactory.create(
            modifier = modifier,
            listing = androidViewsListing,
            premiere1Text = premiere1Text,
            premiere2Text = premiere2Text,
            rpCardTierLayoutEnabled = isRPCardTierLayoutEnabled,
            onCardClicked = onCardClicked
        )
    }
}
