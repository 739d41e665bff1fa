/*
 * Captures the arguments for ListingCarousel in constructor fields so the carousel can be drawn by
 * calling invoke with no arguments. The lazy list state, paging callback and click callbacks are
 * passed through untouched, so scroll position and what happens on next page, card, favourite or
 * chip clicks stay with the caller.
 */
package br.com.jalrelix.imoveis.map.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListState
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import resources.ResourceProvider

/**
 * The fields are read-only and never changed here, so showing new listings, counts or ids needs a
 * fresh instance.
 */
internal class ListingCarouselRecomposeContent(
    private val modifier: Modifier,
    private val listings: List<Listing>,
    private val premiere1Text: String,
    private val premiere2Text: String,
    private val totalCount: Int,
    private val favoriteIds: List<String>,
    private val viewedIds: List<String>,
    private val selectedBusinessType: String,
    private val glossary: Glossary,
    private val lazyListState: LazyListState,
    private val isCardTierLayoutEnabled: Boolean,
    private val isDeduplicationEnabled: Boolean,
    private val isDataZapEnabled: Boolean,
    private val resourceProvider: ResourceProvider,
    private val onNextPage: () -> Unit,
    private val onCardClick: (Listing, Int) -> Unit,
    private val onFavoriteClick: (String, Boolean, (Boolean) -> Unit) -> Unit,
    private val onBottomChipClick: () -> Unit,
) {

    /**
     * Forwards each field by name; no value is transformed or defaulted on the way.
     */
    @Composable
    operator fun invoke() = ListingCarousel(
        listings = listings,
        modifier = modifier,
        premiere1Text = premiere1Text,
        premiere2Text = premiere2Text,
        totalCount = totalCount,
        favoriteIds = favoriteIds,
        viewedIds = viewedIds,
        selectedBusinessType = selectedBusinessType,
        glossary = glossary,
        lazyListState = lazyListState,
        isCardTierLayoutEnabled = isCardTierLayoutEnabled,
        isDeduplicationEnabled = isDeduplicationEnabled,
        isDataZapEnabled = isDataZapEnabled,
        resourceProvider = resourceProvider,
        onNextPage = onNextPage,
        onCardClick = onCardClick,
        onFavoriteClick = onFavoriteClick,
        onBottomChipClick = onBottomChipClick,
    )
}
