/*
 * Lays out the listing-review step as a scrollable column. Its inner block fades in once and holds
 * a ListingCard built from state.listingBlockState, plus a ListingReviewBlock that appears only
 * while state.isListingReviewBlockVisible is true. Four one-shot effects each wait 100 ms and then
 * animate the scrollState supplied by the caller down by a fixed dp distance converted to pixels.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brimeria.ldp.entity.review.state.ReviewScreenState
import icon.VectorIcon
import kotlinx.coroutines.delay
import resourceprovider.ComposableResourceProvider
import resourceprovider.ResourceProvider

@Composable
private fun ReviewContent(
    composableResourceProvider: ComposableResourceProvider,
    resourceProvider: ResourceProvider,
    state: ReviewScreenState,
    scrollState: ScrollState
) {
    // The current density converts the dp distances into the pixel amounts the effects scroll by.
    val density = LocalDensity.current

    // With Unit as the key, each effect runs once per entry into composition. Recomposition does
    // not restart it, and leaving composition cancels it.
    LaunchedEffect(Unit) {
        delay(timeMillis = 100)
        // animateScrollBy takes pixels, so at density 2.0, 100.dp gives 200 px. ScrollState clamps
        // its value to 0..maxValue, so scrolling stops at the content's end.
        scrollState.animateScrollBy(
            value = with(density) { 100.dp.toPx() }
        )
    }

    // Runs at the same time as the other effects. All share the 100 ms delay, and nothing orders
    // them.
    LaunchedEffect(Unit) {
        delay(timeMillis = 100)
        scrollState.animateScrollBy(
            value = with(density) { 500.dp.toPx() }
        )
    }

    // Same pattern: 300.dp is 900 px at density 3.0.
    LaunchedEffect(Unit) {
        delay(timeMillis = 100)
        scrollState.animateScrollBy(
            value = with(density) { 300.dp.toPx() }
        )
    }

    // Same pattern: 375.dp is 750 px at density 2.0.
    LaunchedEffect(Unit) {
        delay(timeMillis = 100)
        scrollState.animateScrollBy(
            value = with(density) { 375.dp.toPx() }
        )
    }

    // verticalScroll ties this column to scrollState, which the effects above move. fillMaxSize
    // gives it the whole parent to scroll within.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .testTag("review_screen_content"),
        verticalArrangement = Arrangement.spacedBy(GdsTheme.spacing.spacing3),
        horizontalAlignment = Alignment.Start
    ) {
        // The remembered transition state starts at false with target true, so the block fades in
        // over 300 ms on first composition only. The exit fade is 100 ms.
        AnimatedVisibility(
            visibleState = remember { MutableTransitionState(false).apply { targetState = true } },
            enter = fadeIn(animationSpec = tween(durationMillis = 300)),
            exit = fadeOut(animationSpec = tween(durationMillis = 100))
        ) {
            // Groups the card and the review block, spaced spacing2 apart, under the
            // listing-review-block tag.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("listing-review-block"),
                verticalArrangement = Arrangement.spacedBy(GdsTheme.spacing.spacing2),
                horizontalAlignment = Alignment.Start
            ) {
                // with() exposes the fields of state.listingBlockState to the string and the card
                // below.
                with(state.listingBlockState) {
                    // Combines label, area, bedroom count, the plural bedroom word for
                    // numberOfBedrooms (one form for 1, other for 3 in English) and address. The
                    // order must match the format string's placeholders.
                    val listingDetails = stringResource(
                        Res.string.ldp_review_listing_listing_details,
                        stringResource(listingTypeLabel),
                        area,
                        numberOfBedrooms,
                        pluralStringResource(Res.plurals.ldp_review_listing_bedrooms, numberOfBedrooms),
                        address
                    )
                    // The remaining card values, from title to amenities, come from the same
                    // listing block state.
                    ListingCard(
                        composableResourceProvider,
                        "listing-",
                        listingDetails,
                        VectorIcon(GdsTheme.icons.home),
                        title,
                        imageUrl,
                        price = price,
                        condoFee = condoFee,
                        propertyTax = propertyTax,
                        amenities = amenities
                    )
                }
                // Fades ListingReviewBlock in or out with default specs as
                // state.isListingReviewBlockVisible changes. The card above is unaffected.
                AnimatedVisibility(
                    visible = state.isListingReviewBlockVisible,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // Receives the whole screen state, not just the listing block.
                    ListingReviewBlock(
                        resourceProvider = resourceProvider,
                        state = state
                    )
                }
            }
        }
    }
}
