/*
 * Shows listings as a horizontal, paged row of cards, with a count chip underneath. The function
 * builds one item-content object from the flags, id lists, premiere texts and callbacks.
 * PagedLazyList calls that object for each listing, along with the listing's position, and
 * receives onNextPage unchanged. The chip appears only when totalCount is above one, and its taps
 * go to onBottomChipClick.
 */
package br.com.jalrelix.imoveis.map.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.jalrelix.imoveis.R
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.zap.views.common.ui.chips.Chip
import com.brimeria.zap.views.common.ui.lazycolumn.PagedLazyList
import resources.ResourceProvider

/**
 * Card width of 350 dp, visible across the module; the carousel function below does not read it.
 */
internal val CardWidth = 350F.dp

@Composable
internal fun ListingCarousel(
    modifier: Modifier = Modifier,
    listings: List<Listing>,
    premiere1Text: String,
    premiere2Text: String,
    totalCount: Int,
    favoriteIds: List<String>,
    viewedIds: List<String>,
    selectedBusinessType: String,
    glossary: Glossary,
    lazyListState: LazyListState,
    isCardTierLayoutEnabled: Boolean,
    isDeduplicationEnabled: Boolean,
    isDataZapEnabled: Boolean,
    resourceProvider: ResourceProvider,
    onNextPage: () -> Unit,
    onCardClick: (Listing, Int) -> Unit,
    onFavoriteClick: (String, Boolean, (Boolean) -> Unit) -> Unit,
    onBottomChipClick: () -> Unit,
) {
    val context: Context = LocalContext.current
    // Built again on every recomposition, because it is not wrapped in remember. It captures the
    // current Context together with the click and favorite callbacks that each card uses.
    val itemContent = ListingCarouselItemContent(
        selectedBusinessType,
        glossary,
        favoriteIds,
        isDeduplicationEnabled,
        viewedIds,
        premiere1Text,
        premiere2Text,
        isCardTierLayoutEnabled,
        isDataZapEnabled,
        resourceProvider,
        onCardClick,
        context,
        onFavoriteClick,
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each item gets its position from listings.indexOf, which scans the list and returns the
        // index of the first equal entry. For [a, b, c], b is passed index 1.
        PagedLazyList(
            modifier = Modifier.padding(bottom = LocalSpacing.current.spacing2),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = LocalSpacing.current.spacing5),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.spacing2),
            items = listings,
            onNextPage = onNextPage,
            horizontal = true,
        ) { listing ->
            itemContent(listing, listings.indexOf(listing))
        }
        // A totalCount of 0 or 1 shows no chip, and 2 or more shows it.
        if (totalCount > 1) {
            // The title formats totalCount into map_property_count. The click wrapper is
            // remembered with onBottomChipClick as its key, so it is rebuilt only when that
            // callback changes.
            Chip(
                modifier = Modifier.padding(bottom = LocalSpacing.current.spacing2),
                title = stringResource(
                    R.string.map_property_count,
                    totalCount,
                ),
                trailingIcon = ListingCarouselComposables.carouselLambda2,
                onClick = remember(onBottomChipClick) { ListingCarouselBottomChipClick(onBottomChipClick) },
            )
        }
    }
}
