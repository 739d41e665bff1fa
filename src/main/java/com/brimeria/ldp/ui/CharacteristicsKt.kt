/*
 * Shows the listing's characteristics as a card holding a pager with up to two tabs: property
 * items and condominium items. Characteristics builds the property tab from counts on the listing
 * (area, bedrooms, bathrooms, parking, floor), then adds the amenities flagged as property ones.
 * It builds the condominium tab from the amenities flagged as external. It keeps one pixel height
 * in state, starting at 0, and hands it to the pager content. CharacteristicsCard reports its own
 * measured height through onHeightChanged and fixes its height once it is given a positive value.
 */
package com.brimeria.ldp.ui

import android.content.res.Resources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalOpacity
import com.brimeria.designsystem.foundation.LocalShapes
import com.brimeria.ldp.entity.amenity.LDPAmenityItem
import com.brimeria.ldp.entity.enum_.AmenityIcon
import com.brimeria.ldp.entity.enum_.GalleryItemTab
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.ext.addAmenity
import ldpresource.ComposableResourceProvider
import resources.R
import theme.colors
import theme.shapes

const val ICON_SIZE_DP = 64f

@Composable
fun Characteristics(
    modifier: Modifier = Modifier,
    listing: LDPListing,
    composableResourceProvider: ComposableResourceProvider,
    onMoreCharacteristicsClick: (GalleryItemTab, List<LDPAmenityItem>) -> Unit,
) {
    val amenities = listing.amenities

    val propertyTabTitle =
        stringResource(R.string.ldp_characteristics_property_title)
    val condominiumTabTitle =
        stringResource(R.string.ldp_characteristics_condominium_title)

    // A listing with null amenities renders nothing. An empty list carries on, because the counts
    // from the listing can fill the property tab by themselves.
    if (amenities == null) return

    // The listing's own counts go first, so they always come before any flagged amenity in the
    // property tab.
    val staticAmenityList = buildAmenityList(listing)

    // Comparing with true keeps only items whose flag is exactly true, so null and false both drop
    // out. An item flagged as both property and external appears in both tabs.
    val propertyAmenities =
        amenities
            .filter { it.propertyAmenity == true }
            .toCollection(ArrayList())

    staticAmenityList.addAll(propertyAmenities)

    val condominiumAmenities =
        amenities
            .filter { it.externalAmenity == true }
            .toCollection(ArrayList())

    // Each pair is one tab, made of its title and its items. Empty groups are left out, so the
    // list has zero, one or two entries, with property before condominium when both exist.
    val expandableItems =
        mutableListOf<Pair<String, List<LDPAmenityItem>>>().apply {
            if (staticAmenityList.isNotEmpty()) {
                add(Pair(propertyTabTitle, staticAmenityList as List<LDPAmenityItem>))
            }
            if (condominiumAmenities.isNotEmpty()) {
                add(Pair(condominiumTabTitle, condominiumAmenities as List<LDPAmenityItem>))
            }
        }

    // With no tab to show, nothing is emitted at all rather than an empty card.
    if (expandableItems.isEmpty()) return

    // The page count comes from the tab list size. For example, a listing with only condominium
    // amenities gets a one-page pager.
    val pagerState = rememberPagerState { expandableItems.size }
    // Shared pixel height, 0 until some card reports a measurement. CharacteristicsCard reads 0 as
    // "no fixed height".
    val cardHeight = remember { mutableIntStateOf(0) }

    val shape = RoundedCornerShape(LocalShapes.current.radius.medium)
    // dark and light themes provide their own color sets
    val themeColors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current

    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = themeColors.neutral().main()),
    ) {
        CharacteristicsPagerContent(
            expandableItems,
            pagerState,
            cardHeight,
            listing,
            composableResourceProvider,
            onMoreCharacteristicsClick,
            propertyTabTitle,
            condominiumTabTitle,
        )
    }
}

/**
 * Draws one tab's card with a 1 dp border and a translucent primary-light background. It measures
 * itself and, once heightPx is positive, fixes that height.
 */
@Composable
fun CharacteristicsCard(
    modifier: Modifier = Modifier,
    title: String,
    amenities: List<LDPAmenityItem>,
    listing: LDPListing,
    pagerUserScrollEnabled: Boolean,
    composableResourceProvider: ComposableResourceProvider,
    heightPx: Int,
    onHeightChanged: (Int) -> Unit,
    onClick: () -> Unit,
) {
    // Reports the laid-out height in pixels on every layout pass. Keying remember on
    // onHeightChanged keeps the same lambda across recompositions until the callback itself
    // changes.
    val positionedModifier =
        modifier.onGloballyPositioned(
            remember(onHeightChanged) {
                { coordinates: LayoutCoordinates -> onHeightChanged(coordinates.size.height) }
            },
        )

    // the height is given in pixels and converted to dp
    val cardModifier =
        if (heightPx > 0) {
            // Pixels are divided by the system display density. For example, 600 px at density 2.0
            // gives a 300 dp height.
            positionedModifier.height((heightPx / Resources.getSystem().displayMetrics.density).dp)
        } else {
            // A height of 0 or less leaves the card at its natural measured height.
            positionedModifier
        }

    val shape = RoundedCornerShape(shapes().radius.medium)
    val border = BorderStroke(1.dp, colors().primary().light())

    Card(
        modifier = cardModifier,
        shape = shape,
        colors =
            CardDefaults.cardColors(
                containerColor = colors().primary().light().copy(alpha = LocalOpacity.current.medium),
            ),
        border = border,
    ) {
        CharacteristicsCardContent(
            title,
            pagerUserScrollEnabled,
            composableResourceProvider,
            onClick,
            amenities,
            listing,
        )
    }
}

/**
 * Marked composable because it resolves string and plural resources. Items are passed in a fixed
 * order: area, bedrooms, bathrooms, parking spaces, floor. Only the first value of each list is
 * used, and the list handed to addAmenity is what gets returned.
 */
@Composable
fun buildAmenityList(
    listing: LDPListing,
    includeArea: Boolean = true,
): ArrayList<LDPAmenityItem> {
    val amenityList = arrayListOf<LDPAmenityItem>()

    if (includeArea) {
        // Only the first area is used. Unlike the counts below, it is not checked for being
        // positive. Passing includeArea = false skips it.
        listing.totalAreas.firstOrNull()?.let { area ->
            addAmenity(
                amenityList = amenityList,
                textValue =
                    stringResource(R.string.ldp_area_suffix, area),
                contentDescription =
                    stringResource(R.string.ldp_area_suffix, area),
                dynamicIcon = AmenityIcon.AREA.icon,
            )
        }
    }

    // Missing, zero or negative bedroom counts add nothing. The count both picks the plural form
    // and fills its placeholder, so 1 and 3 can read differently.
    listing
        .bedrooms
        .firstOrNull()
        ?.takeIf { it > 0 }
        ?.let { bedrooms ->
            val bedroomText = pluralStringResource(R.plurals.ldp_bedroom_suffix, bedrooms, bedrooms)
            addAmenity(
                amenityList = amenityList,
                textValue = bedroomText,
                contentDescription = bedroomText,
                dynamicIcon = AmenityIcon.BEDROOM.icon,
            )
        }

    // Bathrooms follow the same rule as bedrooms: only the first positive value, with its plural
    // text.
    listing
        .bathrooms
        .firstOrNull()
        ?.takeIf { it > 0 }
        ?.let { bathrooms ->
            val bathroomText = pluralStringResource(R.plurals.ldp_bathroom_suffix, bathrooms, bathrooms)
            addAmenity(
                amenityList = amenityList,
                textValue = bathroomText,
                contentDescription = bathroomText,
                dynamicIcon = AmenityIcon.BATHROOM.icon,
            )
        }

    listing
        .parkingSpaces
        .firstOrNull()
        ?.takeIf { it > 0 }
        ?.let { parkingSpaces ->
            val parkingSpacesText =
                pluralStringResource(R.plurals.ldp_parking_space_suffix, parkingSpaces, parkingSpaces)
            addAmenity(
                amenityList = amenityList,
                textValue = parkingSpacesText,
                contentDescription = parkingSpacesText,
                dynamicIcon = AmenityIcon.PARKING.icon,
            )
        }

    // Floor is a single nullable value, not a list. For example, floor 5 becomes "5" followed
    // directly by the floor suffix string, with no separator and no plural handling.
    listing
        .unitFloor
        ?.takeIf { it > 0 }
        ?.let { floor ->
            val floorText =
                "${floor}${stringResource(R.string.ldp_floor_suffix)}"
            addAmenity(
                amenityList = amenityList,
                textValue = floorText,
                contentDescription = floorText,
                dynamicIcon = AmenityIcon.FLOOR.icon,
            )
        }

    return amenityList
}
