/*
 * Compose building blocks for a developer listing page: a row of construction-stage cards, cards
 * holding listing characteristics or a price, a unit section with a floor-plan gallery and an
 * amenity preview, and a selector that switches between units. Listing and calendar models flow
 * down into the cards, and user actions flow back up through lambdas, such as the full amenity
 * list or the tapped unit. The unit selector keeps its own selected index in remembered state.
 * Several cards take their surface colour from the dark or light palette chosen by
 * `LocalIsDarkTheme`.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import br.com.jalrelix.imoveis.service.contrastTextColor
import calendar.DeveloperConstructionStatusCalendar
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalDimensions
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalOpacity
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.ldp.R
import com.brimeria.ldp.entity.amenity.LDPAmenityItem
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.ui.Characteristics
import com.brimeria.ldp.ui.CharacteristicsCard
import com.brimeria.ldp.ui.buildAmenityList
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionCardState
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionStatusCalendarItem
import navigation.FormTracker
import resources.ComposableResourceProvider
import theme.designColors
import theme.designDimensions
import theme.designSpacing
import theme.designTypography

@Composable
internal fun DeveloperConstructionCard(
    item: DeveloperConstructionStatusCalendarItem,
    state: DeveloperConstructionCardState,
) {
    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Tab sticking out above the card for the current stage
        if (state == DeveloperConstructionCardState.SELECTED) {
            // The tab is shifted 15dp above the Box's top, and `TopCenter` alignment centres it
            // over the card. The Card is declared after this Text, so it is drawn on top of it.
            // The large bottom padding therefore sits hidden behind the card, and only the offset
            // top strip of the tab shows.
            Text(
                text = stringResource(R.string.ldp_developer_construction_card_state_current),
                modifier = Modifier
                    .offset(y = (-15).dp)
                    .clip(RoundedCornerShape(designDimensions().radius.small))
                    .background(designColors().primary.main, RectangleShape)
                    .padding(horizontal = designSpacing().xs)
                    .padding(bottom = designSpacing().lg),
                color = contrastTextColor(),
                textAlign = TextAlign.Center,
                style = designTypography().label.small,
            )
        }
        // The colours are picked by ordinal position, not by enum constant, so they depend on the
        // declaration order of `DeveloperConstructionCardState`. Reordering its constants swaps
        // the colours. A fourth constant would throw `NoWhenBranchMatchedException` during
        // composition.
        val containerColor = when (state.ordinal) {
            0 -> designColors().primary.surface
            // The warning colour fills the card at medium opacity, while the border in the
            // matching branch below uses it at full strength.
            1 -> designColors().feedback.warning.main.copy(alpha = LocalOpacity.current.medium)
            2 -> designColors().neutral.subtle
            else -> throw NoWhenBranchMatchedException()
        }
        val borderColor = when (state.ordinal) {
            0 -> designColors().primary.border
            1 -> designColors().feedback.warning.main
            2 -> designColors().neutral.border.copy(alpha = LocalOpacity.current.medium)
            else -> throw NoWhenBranchMatchedException()
        }
        // The card has a fixed 111x72dp size, so every stage card is the same size whatever its
        // text. A null `constructionStatus` gives an empty card rather than a crash.
        Card(
            modifier = Modifier.width(111.dp).height(72.dp),
            shape = RoundedCornerShape(designDimensions().radius.medium),
            colors = CardDefaults.cardColors(containerColor = containerColor),
            border = BorderStroke(designDimensions().border.thin, borderColor),
        ) {
            Text(item.constructionStatus.orEmpty())
        }
    }
}

@Composable
internal fun DeveloperConstructionStatusCalendar(
    modifier: Modifier,
    developerConstructionStatusCalendar: DeveloperConstructionStatusCalendar,
) {
    // The surface colour is read straight from the dark or light palette local, not through
    // `designColors()`. The same lookup is repeated in the info card and the units card, with the
    // secondary palette used in the price card.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(LocalDimensions.current.radius.medium),
        colors = CardDefaults.cardColors(
            containerColor = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current)
                .neutral.surface,
        ),
    ) {
        // This plain Row does not scroll, so every calendar item is laid out side by side. Each
        // card is given its own item's `state`, which decides whether it gets the current-stage
        // tab.
        Row {
            developerConstructionStatusCalendar.items.forEach { item ->
                DeveloperConstructionCard(item = item, state = item.state)
            }
        }
    }
}

@Composable
internal fun DeveloperListingDetailInfoCard(modifier: Modifier, listing: LDPListing) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(LocalDimensions.current.radius.medium),
        colors = CardDefaults.cardColors(
            containerColor = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current)
                .neutral.surface,
        ),
    ) {
        Characteristics(modifier = Modifier, listing = listing)
    }
}

@Composable
internal fun DeveloperPriceCard(
    modifier: Modifier,
    price: String?,
    listing: LDPListing,
    composableResourceProvider: ComposableResourceProvider,
    onButtonClicked: () -> Unit,
) {
    // The corner radius comes from the spacing scale (`sm`), not from the radius tokens the other
    // cards use. The card renders only the price text, and a null price shows as empty.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(LocalSpacing.current.sm),
        colors = CardDefaults.cardColors(
            containerColor = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current)
                .secondary.surface,
        ),
    ) {
        Text(price.orEmpty())
    }
}

@Composable
internal fun DeveloperUnitContainer(
    modifier: Modifier,
    listing: LDPListing,
    composableResourceProvider: ComposableResourceProvider,
    navigationProvider: FormTracker,
    onAmenitiesClick: (amenities: List<LDPAmenityItem>) -> Unit,
) {
    // `apply` adds items into the list returned by `buildAmenityList`, so that call must return a
    // mutable list. Only amenities whose `propertyAmenity` is exactly true are appended; null or
    // false flags are dropped, and null `amenities` adds nothing. The list is rebuilt on every
    // recomposition because it is not remembered.
    val amenities = buildAmenityList(listing).apply {
        addAll(
            listing.amenities
                ?.filter { it.propertyAmenity == true }
                .orEmpty(),
        )
    }

    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.ldp_developer_floor_plan_and_images_title),
            style = designTypography().title.regular.small,
        )

        composableResourceProvider.FloorPlanGallery(
            Modifier.padding(top = designSpacing().xxl),
            listing,
            navigationProvider,
        )

        HorizontalDivider(
            modifier = Modifier.fillMaxWidth().padding(top = designSpacing().xl),
            color = designColors().neutral.divider,
        )

        // The card previews at most three amenities and sets `hasMore` beyond that. For example,
        // with 5 amenities it shows 3 with `hasMore` true, and a click reports all 5 through
        // `onAmenitiesClick`.
        CharacteristicsCard(
            modifier = Modifier.padding(top = designSpacing().xl),
            title = stringResource(R.string.ldp_characteristics_listing),
            amenities = amenities.take(3),
            listing = listing,
            hasMore = amenities.size > 3,
            composableResourceProvider = composableResourceProvider,
            titleStyle = designTypography().title.regular.small,
            onAmenitiesClick = { onAmenitiesClick(amenities) },
        )
    }
}

@Composable
internal fun DeveloperUnitSelector(
    modifier: Modifier = Modifier,
    unities: List<LDPListing?>,
    selectedPosition: Int = 0,
    composableResourceProvider: ComposableResourceProvider,
    onUnitSelected: (LDPListing?) -> Unit = {},
) {
    // `remember` has no key, so `selectedPosition` is read only on the first composition; later
    // changes from the caller do not move the selection. Because it is not `rememberSaveable`, the
    // index also resets when the composition is recreated.
    val selectedIndex = remember { mutableIntStateOf(selectedPosition) }
    val listState = rememberLazyListState()

    Column(modifier = modifier.fillMaxWidth()) {
        // The numbered tab row appears only when there are at least two units. A single unit shows
        // just the characteristics card.
        if (unities.size > 1) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.sm),
            ) {
                // The labels are 1-based, so index 0 is shown as "1". The unit passed back may be
                // null, because the list allows null entries.
                itemsIndexed(unities) { index, unit ->
                    Text(
                        text = (index + 1).toString(),
                        modifier = Modifier.clickable {
                            // The local index is updated before the callback runs, so the card
                            // below switches to the tapped unit even if the caller ignores the
                            // event.
                            selectedIndex.intValue = index
                            onUnitSelected(unit)
                        },
                    )
                }
            }
            Spacer(modifier = Modifier.height(LocalSpacing.current.lg))
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(designSpacing().sm),
            colors = CardDefaults.cardColors(containerColor = designColors().neutral.surface),
            border = BorderStroke(designDimensions().border.thin, designColors().neutral.border),
        ) {
            // `getOrNull` covers an index outside the list, such as a `selectedPosition` past the
            // end or a list that has since shrunk. Together with the null check, that case and a
            // null entry both leave the card empty instead of throwing.
            unities.getOrNull(selectedIndex.intValue)?.let { unit ->
                Characteristics(modifier = Modifier, listing = unit)
            }
        }
    }
}

@Composable
internal fun DeveloperUnitsCard(
    modifier: Modifier,
    listing: LDPListing,
    navigationProvider: FormTracker,
    composableResourceProvider: ComposableResourceProvider,
    onAmenitiesClick: (amenities: List<LDPAmenityItem>) -> Unit,
    onLeadButtonClicked: () -> Unit,
    onUnitListingSelected: (item: Any) -> Unit,
) {
    // The units card wraps `DeveloperUnitContainer` in the shared surface card and forwards the
    // listing, the providers and the amenity callback to it.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(LocalDimensions.current.radius.medium),
        colors = CardDefaults.cardColors(
            containerColor = (if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current)
                .neutral.surface,
        ),
    ) {
        Column {
            DeveloperUnitContainer(
                modifier = Modifier,
                listing = listing,
                composableResourceProvider = composableResourceProvider,
                navigationProvider = navigationProvider,
                onAmenitiesClick = onAmenitiesClick,
            )
        }
    }
}
