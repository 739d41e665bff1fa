/*
 * Renders a fixed-top block: a header built from the first listing's account, a horizontal pager
 * with one card per listing plus a final "more properties" card, and a page indicator below. All
 * pages share one height state that only grows. Each card reports its measured height through
 * onHeightChanged, the largest value is kept, and that value goes back to every page as cardHeight
 * so the pages line up. A click on a listing card reports its id and page index, while the header
 * and the last card both forward to onAccessPropertiesClicked. invoke needs the enclosing card's
 * ColumnScope, because the indicator centers itself within it.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import br.com.jalrelix.imoveis.service.pagerIndicatorColor
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import com.brimeria.zap.views.imagegallery.ui.PagerIndicator
import app.compose.factory.ComposableFactory
import ui.listingcard.entity.AndroidViewsListing
import provider.ResourceProvider
import theme.currentSpacing

internal class FixedTopCardCardContent(
    private val listings: List<AndroidViewsListing>,
    private val linkStyleProvider: ComposableFactory,
    private val clientAppName: String,
    private val onAccessPropertiesClicked: () -> Unit,
    private val onCardClicked: (String, Int) -> Unit,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * The card receiver is used only to center the page indicator.
     */
    @Composable
    operator fun invoke(card: ColumnScope) {
        // One extra page at the end holds the "more properties" card.
        val pagerState = rememberPagerState(
            pageCount = {
                listings.size + 1
            },
        )
        // The header is drawn only when there is at least one listing. With an empty list the
        // pager still has one page, the more-properties card, and its account is null.
        val firstListing = listings.firstOrNull()
        val spacing = DesignSystemLocals.LocalSpacing.current

        if (firstListing != null) {
            FixedTopHeader(
                Modifier.padding(
                    start = spacing.spacing2,
                    top = spacing.spacing2,
                    end = spacing.spacing2,
                    bottom = spacing.spacing1,
                ),
                firstListing.account,
                linkStyleProvider,
                clientAppName,
                onAccessPropertiesClicked,
                null,
            )
        }
        // Tallest page height seen so far, shared by all pages so they line up.
        val maxCardHeight = remember { mutableIntStateOf(0) }

        // beyondViewportPageCount equal to the page count keeps every page composed even while off
        // screen. Each card can then report its height before the user swipes to it, so the shared
        // maximum settles early rather than growing as pages come into view.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(top = currentSpacing().spacing7)
                .fillMaxWidth()
                .testTag("FixedTopHorizontalPager"),
            contentPadding = PaddingValues(horizontal = currentSpacing().spacing2, vertical = pagerVerticalPadding),
            beyondViewportPageCount = pagerState.pageCount,
            pageSpacing = currentSpacing().spacing2,
        ) { page ->
            val listing = listings.getOrNull(page)
            // Pages 0 to listings.size - 1 map to listings, and the extra last page gets null from
            // getOrNull. For example, with 3 listings, pages 0 to 2 show listing cards and page 3
            // shows the more-properties card.
            if (listing != null) {
                // Only the first image is shown, so image page changes are ignored. A click
                // reports the listing id together with the page index it sits on.
                listingCard(
                    modifier = Modifier.fillMaxWidth(),
                    item = listing,
                    galleryType = GalleryType.ONLY_FIRST_IMAGE,
                    galleryAspectRatio = GalleryAspectRatio.ASPECT_RATIO_16_10,
                    cardHeight = maxCardHeight.intValue,
                    onHeightChanged = remember(maxCardHeight) {
                        { value: Int ->
                            if (value > maxCardHeight.intValue) {
                                // The height only rises, so a card that later measures smaller
                                // never lowers it. For example, reports of 420, 380 and 450 leave
                                // 450, and a later 400 is ignored. remember(maxCardHeight) keeps
                                // the same lambda across recompositions.
                                maxCardHeight.intValue = value
                            }
                        }
                    },
                    onCardClick = { onCardClicked.invoke(listing.id, page) },
                    onImagePageChanged = { },
                    header = {
                        listingCardHeader(listing = listing, resourceProvider = resourceProvider)
                    },
                    body = {
                        listingCardBody(listing = listing, resourceProvider = resourceProvider)
                    },
                    footer = {
                        listingCardFooter(listing = listing, resourceProvider = resourceProvider, isFixedTop = true)
                    },
                )
            } else {
                // The account comes from the first listing, so it is null when the list is empty.
                MorePropertiesCard(
                    modifier = Modifier.fillMaxWidth(),
                    account = listings.firstOrNull()?.account,
                    cardHeight = maxCardHeight.intValue,
                    onHeightChanged = remember(maxCardHeight) {
                        { value: Int ->
                            if (value > maxCardHeight.intValue) {
                                // This is the same grow-only rule as for the listing cards, so the
                                // last card and the tallest listing card end up the same height.
                                maxCardHeight.intValue = value
                            }
                        }
                    },
                    onAccessPropertiesClicked = onAccessPropertiesClicked,
                )
            }
        }

        // The count repeats the pager's listings.size + 1, so the dots include the more-properties
        // page.
        PagerIndicator(
            with(card) {
                // with(card) brings ColumnScope.align into reach to center the indicator
                // horizontally.
                Modifier
                    .padding(vertical = currentSpacing().spacing7)
                    .align(Alignment.CenterHorizontally)
            },
            pagerState,
            listings.size + 1,
            pagerIndicatorColor(),
        )
    }
}
