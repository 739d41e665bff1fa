/*
 * Lays out the listings in a PagedLazyList with uniform item spacing and gives it a single
 * CardSlot as the content for every item. Paging inputs (lazyListState, onNextPage,
 * isLoadingNextPage) and orientation go to the list, while card settings and the height state go
 * to the slot.
 */
package br.com.jalrelix.imoveis.components.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.zap.views.common.ui.lazycolumn.PagedLazyList
import app.theme.SpacingTokens2

/**
 * The same cardMaxHeight instance reaches every card through the one CardSlot, which is what lets
 * horizontal cards share the tallest measured height; density is used by the measurer to turn
 * pixel heights into dp, so it must be the density the cards are laid out with.
 */
internal class DeduplicationListBody(
    private val modifier: Modifier,
    private val lazyListState: LazyListState,
    private val listings: List<Listing>,
    private val onNextPage: () -> Unit,
    private val isLoadingNextPage: Boolean,
    private val isHorizontal: Boolean,
    private val density: Density,
    private val cardMaxHeight: MutableState<Dp>,
    private val glossary: Glossary?,
    private val premiere1Text: String?,
    private val premiere2Text: String?,
    private val isRPCardTierLayoutEnabled: Boolean,
    private val onCardClicked: (String, Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // isHorizontal goes both to the list and to the slot, so the list direction and the card
        // sizing mode stay in step.
        PagedLazyList(
            modifier = modifier,
            lazyListState = lazyListState,
            arrangement = Arrangement.spacedBy(SpacingTokens2.listItemSpacing),
            listings = listings,
            onNextPage = onNextPage,
            isLoadingNextPage = isLoadingNextPage,
            isHorizontal = isHorizontal,
            content = CardSlot(
                isHorizontal = isHorizontal,
                density = density,
                cardMaxHeight = cardMaxHeight,
                glossary = glossary,
                premiere1Text = premiere1Text,
                premiere2Text = premiere2Text,
                isRPCardTierLayoutEnabled = isRPCardTierLayoutEnabled,
                onCardClicked = onCardClicked
            )
        )
    }
}
