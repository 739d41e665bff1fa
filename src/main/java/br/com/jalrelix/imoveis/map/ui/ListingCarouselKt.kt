package br.com.jalrelix.imoveis.map.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.jalrelix.imoveis.R
import com.jalderex.core.domain.entity.glossary.Glossary
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.zap.views.common.ui.chips.Chip
import com.brimeria.zap.views.common.ui.lazycolumn.PagedLazyList
import resources.ResourceProvider

/**
 * Fixed card width in dp, declared at file level so it can be shared outside this composable.
 */
internal val CardWidth = 350F.dp

/**
 * Horizontal, paged strip of listing cards, with a count chip under it when the search has more
 * than one property in total.
 */
@Composable
internal fun ListingCarousel(
    modifier: Modifier = Modifier,
    listings: List<AdvertisementPage>,
    premiere1Text: String,
    premiere2Text: String,
    totalCount: Int,
    favoriteIds: List<String>,
    viewedIds: List<String>,
    selectedBusinessType: String,
    glossary: Glossary,
    lazyListState: LazyListState,
    showPremiere1: Boolean,
    showFavorites: Boolean,
    showPremiere2: Boolean,
    resourceProvider: ResourceProvider,
    onNextPage: () -> Unit,
    onCardClick: (position: Int, listing: AdvertisementPage) -> Unit,
    onFavoriteClick: (String?) -> Unit,
    onBottomChipClick: () -> Unit,
) {
    // Read here in composable scope and passed down, so the per-item builder gets the context as a
    // plain argument.
    val context: Context = LocalContext.current

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentPadding insets the first and last cards from the screen edges while still letting
        // cards scroll under that padding.
        PagedLazyList(
            modifier = Modifier.padding(bottom = LocalSpacing.current.spacing2),
            lazyListState = lazyListState,
            contentPadding = PaddingValues(horizontal = LocalSpacing.current.spacing5),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.spacing2),
            items = listings,
            onNextPage = onNextPage,
            isHorizontal = true,
            content = { position, listing ->
                listingCarouselItem(
                    position,
                    listing,
                    selectedBusinessType,
                    glossary,
                    favoriteIds,
                    showFavorites,
                    viewedIds,
                    premiere1Text,
                    premiere2Text,
                    showPremiere1,
                    showPremiere2,
                    resourceProvider,
                    onCardClick,
                    context,
                    onFavoriteClick,
                )
            },
        )
        // Uses the overall totalCount, not listings.size, so the chip can show more than the pages
        // loaded so far. It is hidden for 0 or 1.
        if (totalCount > 1) {
            Chip(
                modifier = Modifier.padding(bottom = LocalSpacing.current.spacing2),
                text = stringResource(
                    R.string.map_property_count,
                    totalCount,
                ),
                bottomChip = true,
                icon = {
                    Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
                },
                onClick = remember(onBottomChipClick) {
                    { onBottomChipClick() }
                },
            )
        }
    }
}
