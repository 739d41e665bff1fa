/*
 * Renders the filter form as a LazyColumn holding one item, which filterScreenContentItems builds
 * from the visibility flags, lists and callbacks given by the caller. A LaunchedEffect runs
 * filterScreenContentEffect with the software keyboard controller and the focus manager. It
 * restarts whenever the first visible list index changes or the selected filters outside the price
 * and area min/max keys change.
 */
package com.jalderex.filter.ui

import com.jalderex.filter.unittype.domain.UnitTypeItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.brimeria.designsystem.foundation.LocalSpacing

/**
 * The nullable show flags are passed through unchanged, so how a null flag is treated is decided
 * by filterScreenContentItems.
 */
@Composable
fun FilterScreenContent(
    modifier: Modifier = Modifier,
    showFilters: Boolean,
    showPriceMin: Boolean?,
    showPriceMax: Boolean?,
    showUsableAreas: Boolean?,
    showRentalTotalPrice: Boolean?,
    showCondoPrice: Boolean?,
    showBedrooms: Boolean?,
    amenities: List<AmenityItemEntity>,
    selectedFilters: Map<String, Any>,
    unitTypes: List<UnitTypeItem>,
    onFilterChange: (Any?, String) -> Unit,
    onValidChange: (data: String, isValid: Boolean) -> Unit,
    onSeeUnitTypeListClick: () -> Unit,
    onSeeAmenitiesListClick: () -> Unit,
    onHintClick: (String, String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    // Leaving these price and area min/max keys out means edits to them do not change
    // nonRequiredItems, so those edits do not restart the effect below.
    val requiredItemsKeys = setOf(
        "usableAreasMax", "rentalTotalPriceMax", "usableAreasMin",
        "rentalTotalPriceMin", "priceMaxCondo", "priceMinCondo",
        "priceMax", "priceMin"
    )
    // filterKeys builds a new map on every recomposition, but LaunchedEffect compares its keys by
    // equality, so the effect restarts only when the map's contents differ.
    val nonRequiredItems = selectedFilters.filterKeys { it !in requiredItemsKeys }

    LaunchedEffect(listState.firstVisibleItemIndex, nonRequiredItems) {
        filterScreenContentEffect(
            keyboardController = keyboardController,
            focusManager = focusManager
        )
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(
            LocalSpacing.current.spacing2
        )
    ) {
        // The whole form is a single lazy item, so it is composed as one unit rather than piece by
        // piece as the list scrolls.
        item {
            // The same focusManager given to the effect is also passed into the items.
            filterScreenContentItems(
                selectedFilters = selectedFilters,
                showFilters = showFilters,
                showPriceMin = showPriceMin,
                showPriceMax = showPriceMax,
                showUsableAreas = showUsableAreas,
                showRentalTotalPrice = showRentalTotalPrice,
                showCondoPrice = showCondoPrice,
                showBedrooms = showBedrooms,
                amenities = amenities,
                unitTypes = unitTypes,
                onFilterChange = onFilterChange,
                onValidChange = onValidChange,
                onSeeUnitTypeListClick = onSeeUnitTypeListClick,
                onSeeAmenitiesListClick = onSeeAmenitiesListClick,
                onHintClick = onHintClick,
                focusManager = focusManager
            )
        }
    }
}
