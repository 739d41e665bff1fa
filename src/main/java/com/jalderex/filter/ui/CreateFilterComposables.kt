package com.jalderex.filter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.brimeria.designsystem.foundation.LocalSpacing
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.businesstype.domain.BusinessType
import com.jalderex.filter.checkableitem.ui.CheckableItemView
import com.jalderex.filter.common.ext.intOrZero
import com.jalderex.filter.common.ext.livingSpaceItems
import com.jalderex.filter.common.ext.unitTypesSelected
import com.jalderex.filter.common.model.FilterValidatorType
import com.jalderex.filter.common.ui.ExpandableView
import com.jalderex.filter.common.ui.RangeInputFieldsView
import com.jalderex.filter.livingspaces.ui.LivingSpaceRow
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.ui.UnitTypeView
import java.util.AbstractMap
import resources.R

/**
 * The filter form: one lazy list whose rows [FilterScreenContentLazyColumn] builds, section by
 * section, from the selected filters.
 */
@Composable
internal fun FilterScreenContent(
    modifier: Modifier,
    shouldValidateTextFields: Boolean,
    isMinPriceFieldValid: Boolean?,
    isMaxPriceFieldValid: Boolean?,
    isMinPriceCondoFieldValid: Boolean?,
    isMaxPriceCondoFieldValid: Boolean?,
    isMinAreaFieldValid: Boolean?,
    isMaxAreaFieldValid: Boolean?,
    amenities: List<AmenityItem>,
    selectedFilters: Map<String, Any>,
    unitTypes: List<UnitTypeItem>,
    onClearFilters: (String, Any?) -> Unit,
    priceFieldValidator: (String, Boolean?) -> Unit,
    unitTypeClickHandler: () -> Unit,
    amenityClickHandler: () -> Unit,
    bottomSheetHandler: (String, String) -> Unit
) {
    // Read here because LocalFocusManager.current is a composition local, and the content builder
    // for the LazyColumn below is not composable, so it cannot read it itself.
    val focusManager = LocalFocusManager.current
    // The rows are spaced by spacing2, and FilterScreenContentLazyColumn builds them from the same
    // arguments this function receives.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.spacing2),
        content = FilterScreenContentLazyColumn(
            selectedFilters, shouldValidateTextFields, isMinPriceFieldValid, isMaxPriceFieldValid,
            isMinPriceCondoFieldValid, isMaxPriceCondoFieldValid, isMinAreaFieldValid, isMaxAreaFieldValid,
            amenities, unitTypes, onClearFilters, priceFieldValidator, unitTypeClickHandler,
            amenityClickHandler, bottomSheetHandler, focusManager
        )
    )
}

// Unit types: the first few offered types plus the link to the full list.
@Composable
internal fun createFilterComposables2(
    modifier: Modifier,
    unitTypes: List<UnitTypeItem>,
    selectedFilters: Map<String, Any>,
    onFilterChange: (String, Any?) -> Unit,
    onSeeUnitTypeListClick: () -> Unit
) {
    // unitTypesSelected takes the chosen types out of the shared map, and every change goes
    // straight to onFilterChange.
    UnitTypeView(
        modifier = modifier,
        unitTypes = unitTypes,
        selectedUnitTypes = selectedFilters.unitTypesSelected(),
        onUnitTypeChange = onFilterChange,
        onSeeUnitTypeListClick = onSeeUnitTypeListClick
    )
}

// Bedrooms, bathrooms and parking spaces. Each row stores its chosen options under its own key as
// a comma-separated list, the form FilterActivity restores.
@Composable
internal fun createFilterComposables3(
    modifier: Modifier,
    onFilterChange: (String, Any?) -> Unit,
    selectedFilters: Map<String, Any>
) {
    // Rows are spaced by the medium spacing, one row per living-space item taken from the map.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium)) {
        selectedFilters.livingSpaceItems().forEach { item ->
            val selected = item.selection.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }.toSet()
            // Example: a stored "2, 3" gives the set {2, 3}. Checking 1 stores "1,2,3" and
            // unchecking 3 stores "2". Sorting compares strings, so "10" comes before "2", and
            // duplicates disappear because the selection is a set.
            LivingSpaceRow(
                modifier = Modifier.fillMaxWidth(),
                livingSpaceItem = item,
                onLivingSpaceChange = { option, checked ->
                    onFilterChange(item.id, (if (checked) selected + option else selected - option).sorted().joinToString(","))
                },
                selectedOptions = selected
            )
        }
    }
}

// Price range. Typed values always go to priceMin/priceMax; for rentals the total-price flag says
// whether they are read as the total rent when the filter is saved.
@Composable
internal fun createFilterComposables4(
    modifier: Modifier,
    business: BusinessType,
    onExpandAction: (Boolean) -> Unit,
    selectedFilters: Map<String, Any>,
    isMinPriceFieldValid: Boolean?,
    isMaxPriceFieldValid: Boolean?,
    shouldValidateTextFields: Boolean,
    onFilterChange: (String, Any?) -> Unit,
    onValidChange: (String, Boolean?) -> Unit,
    onHintClick: (String, String) -> Unit
) {
    // The title reads "price" for SALE and "rental" for any other business type, while the keys
    // underneath stay the same.
    ExpandableView(
        modifier,
        stringResource(if (business == BusinessType.SALE) R.string.filter_range_fields_price else R.string.filter_range_fields_rental),
        onToggle = onExpandAction
    ) {
        Column {
            // Each entry pairs a map key with its current value. A stored value that is not an
            // Int, such as a Long, becomes null at the cast before intOrZero.
            RangeInputFieldsView(
                Modifier.fillMaxWidth(),
                FilterValidatorType.CURRENCY_AMOUNT,
                AbstractMap.SimpleImmutableEntry("priceMin", (selectedFilters["priceMin"] as? Int).intOrZero()),
                isMinPriceFieldValid,
                AbstractMap.SimpleImmutableEntry("priceMax", (selectedFilters["priceMax"] as? Int).intOrZero()),
                isMaxPriceFieldValid,
                shouldValidateTextFields,
                onValueChange = onFilterChange,
                onValidChange = onValidChange
            )
            // The rentTotalPrice toggle appears only for non-SALE business types, so for a sale
            // the flag is neither shown nor changed here.
            if (business != BusinessType.SALE) {
                CheckableItemView(
                    modifier = Modifier.fillMaxWidth(),
                    checkableItemText = stringResource(R.string.filter_checkable_item_include_condominium_price_text),
                    checkableItemKey = "rentTotalPrice",
                    onValueChange = onFilterChange,
                    selectedFilters = selectedFilters,
                    businessType = business,
                    showDivider = false
                )
            }
        }
    }
}

/**
 * Condominium price range: builds the section from its arguments and invokes it at once, with its
 * own pair of validity flags.
 */
@Composable
internal fun createFilterComposables5(
    modifier: Modifier,
    onExpandAction: (Boolean) -> Unit,
    selectedFilters: Map<String, Any>,
    isMinPriceCondoFieldValid: Boolean?,
    isMaxPriceCondoFieldValid: Boolean?,
    shouldValidateTextFields: Boolean,
    onFilterChange: (String, Any?) -> Unit,
    onValidChange: (String, Boolean?) -> Unit
) = CondominiumPriceSection(
    modifier, onExpandAction, selectedFilters, isMinPriceCondoFieldValid, isMaxPriceCondoFieldValid,
    shouldValidateTextFields, onFilterChange, onValidChange
)()

/**
 * Amenities: the section receives the offered amenities and the handler that opens the full list,
 * and it is invoked at once.
 */
@Composable
internal fun createFilterComposables6(
    modifier: Modifier,
    onExpandAction: (Boolean) -> Unit,
    selectedFilters: Map<String, Any>,
    amenities: List<AmenityItem>,
    onFilterChange: (String, Any?) -> Unit,
    onSeeAmenitiesListClick: () -> Unit
) = AmenitiesSection(modifier, onExpandAction, selectedFilters, amenities, onFilterChange, onSeeAmenitiesListClick)()

/**
 * Passes the business type, map and handlers to CreateFilterComposablesLambda and returns what it
 * builds.
 */
@Composable
internal fun createFilterComposables7(
    modifier: Modifier,
    business: BusinessType,
    selectedFilters: Map<String, Any>,
    onFilterChange: (String, Any?) -> Unit,
    onHintClick: (String, String) -> Unit
) = CreateFilterComposablesLambda(business, modifier, onFilterChange, selectedFilters, onHintClick)

/**
 * Area range: the same shape as the condominium section, with the area validity flags.
 */
@Composable
internal fun createFilterComposables8(
    modifier: Modifier,
    onExpandAction: (Boolean) -> Unit,
    selectedFilters: Map<String, Any>,
    isMinAreaFieldValid: Boolean?,
    isMaxAreaFieldValid: Boolean?,
    shouldValidateTextFields: Boolean,
    onFilterChange: (String, Any?) -> Unit,
    onValidChange: (String, Boolean?) -> Unit
) = AreaSection(
    modifier, onExpandAction, selectedFilters, isMinAreaFieldValid, isMaxAreaFieldValid,
    shouldValidateTextFields, onFilterChange, onValidChange
)()

/**
 * Transport: builds the section with the business type and hint handler, then invokes it at once.
 */
@Composable
internal fun createFilterComposables9(
    modifier: Modifier,
    business: BusinessType,
    selectedFilters: Map<String, Any>,
    onFilterChange: (String, Any?) -> Unit,
    onHintClick: (String, String) -> Unit
) = TransportSection(modifier, onFilterChange, selectedFilters, business, onHintClick)()

// Construction status, offered for sale only.
@Composable
internal fun createFilterComposables10(
    modifier: Modifier,
    onExpandAction: (Boolean) -> Unit,
    selectedFilters: Map<String, Any>,
    onFilterChange: (String, Any?) -> Unit
) {
    // Opening or closing the section is reported through onExpandAction.
    ExpandableView(
        modifier,
        stringResource(R.string.filter_construction_status_type),
        onToggle = onExpandAction
    ) {
        // The slot reads the map and reports edits through onFilterChange, like the other
        // sections.
        ConstructionStatusFilterSlot(Modifier.fillMaxWidth(), selectedFilters, onFilterChange)
    }
}
