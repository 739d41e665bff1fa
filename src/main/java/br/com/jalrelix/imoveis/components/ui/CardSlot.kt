/*
 * Adapts CardContent to a per-item (Listing, Int) slot, wrapping each card in DesignSystemTheme
 * and passing the shared configuration unchanged to every item.
 */
package br.com.jalrelix.imoveis.components.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme

/**
 * Holds the settings common to all items, so one instance can serve a whole list while only the
 * listing changes from call to call.
 */
internal class CardSlot(
    private val isHorizontal: Boolean,
    private val density: Density,
    private val cardMaxHeight: MutableState<Dp>,
    private val glossary: Glossary?,
    private val premiere1Text: String?,
    private val premiere2Text: String?,
    private val isRPCardTierLayoutEnabled: Boolean,
    private val onCardClicked: (String, Int) -> Unit
) : @Composable (Listing, Int) -> Unit {

    @Composable
    override fun invoke(listing: Listing, index: Int) {
        DesignSystemTheme {
            // A new CardContent is built on each call and the trailing () invokes it; without that
            // call the object would be constructed but nothing would be emitted.
            CardContent(
                isHorizontal = isHorizontal,
                density = density,
                cardMaxHeight = cardMaxHeight,
                listing = listing,
                glossary = glossary,
                premiere1Text = premiere1Text,
                premiere2Text = premiere2Text,
                isRPCardTierLayoutEnabled = isRPCardTierLayoutEnabled,
                onCardClicked = onCardClicked
            )()
        }
    }
}
