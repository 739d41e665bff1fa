/*
 * Fills the filter screen's lazy list with one item per filter section, in a fixed order set by
 * the sequence of additions. Each section is a composable lambda that closes over the
 * constructor's filter map, validity flags, item lists and callbacks. The selected business type
 * is read once per call and decides whether the two sale-only sections are included.
 */
package com.jalderex.filter.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.businesstype.domain.BusinessType
import com.jalderex.filter.businesstype.ui.BusinessTypeView
import com.jalderex.filter.common.ext.businessTypeOf
import com.jalderex.filter.unittype.domain.UnitTypeItem

/**
 * Implementing Function1<LazyListScope, Unit> lets an instance be passed wherever a LazyListScope
 * content block is expected.
 */
internal class FilterScreenContentLazyColumn(
    private val selectedFilters: Map<String, Any>,
    private val shouldValidateTextFields: Boolean,
    private val isMinPriceFieldValid: Boolean?,
    private val isMaxPriceFieldValid: Boolean?,
    private val isMinPriceCondoFieldValid: Boolean?,
    private val isMaxPriceCondoFieldValid: Boolean?,
    private val isMinAreaFieldValid: Boolean?,
    private val isMaxAreaFieldValid: Boolean?,
    private val amenities: List<AmenityItem>,
    private val unitTypes: List<UnitTypeItem>,
    private val onFilterChange: (String, Any?) -> Unit,
    private val onValidChange: (String, Boolean?) -> Unit,
    private val onSeeUnitTypeListClick: () -> Unit,
    private val onSeeAmenitiesListClick: () -> Unit,
    private val onHintClick: (String, String) -> Unit,
    private val focusManager: FocusManager,
) : Function1<LazyListScope, Unit> {
    /**
     * Every call rebuilds the whole section list from the current constructor values, so changing
     * the business type in selectedFilters adds or removes the sale-only sections on the next
     * build.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        val contentsModifier = Modifier.fillMaxWidth()
        // The same business value drives both sale-only checks and is passed into several
        // sections, so every section sees one consistent type.
        val business = this.selectedFilters.businessTypeOf()
        // The Boolean is ignored, so any expand or collapse clears focus from whichever field
        // currently holds it.
        val onExpandAction: (Boolean) -> Unit = { focusManager.clearFocus() }

        // Entries are nullable so conditional sections can be added in place and keep their
        // position in the order.
        val all = ArrayList<(@Composable () -> Unit)?>()
        all.add(
            {
                BusinessTypeView(contentsModifier, business, onFilterChange)
            })
        all.add(
            {
                createFilterComposables2(contentsModifier, unitTypes, selectedFilters, onFilterChange, onSeeUnitTypeListClick)
            })
        all.add(
            {
                createFilterComposables3(contentsModifier, onFilterChange, selectedFilters)
            })
        all.add(
            {
                createFilterComposables4(
                    contentsModifier, business, onExpandAction, selectedFilters, isMinPriceFieldValid, isMaxPriceFieldValid,
                    shouldValidateTextFields, onFilterChange, onValidChange, onHintClick
                )
            })
        // Sale-only sections come back as null otherwise and are dropped below
        all.add(
            conditionalVisibilityComposable(business == BusinessType.SALE) {
                createFilterComposables5(
                    contentsModifier, onExpandAction, selectedFilters, isMinPriceCondoFieldValid, isMaxPriceCondoFieldValid,
                    shouldValidateTextFields, onFilterChange, onValidChange
                )
            })
        all.add(
            {
                createFilterComposables6(contentsModifier, onExpandAction, selectedFilters, amenities, onFilterChange, onSeeAmenitiesListClick)
            })
        all.add(
            {
                createFilterComposables7(contentsModifier, business, selectedFilters, onFilterChange, onHintClick)
            })
        all.add(
            {
                createFilterComposables8(
                    contentsModifier, onExpandAction, selectedFilters, isMinAreaFieldValid, isMaxAreaFieldValid,
                    shouldValidateTextFields, onFilterChange, onValidChange
                )
            })
        all.add(
            {
                createFilterComposables9(contentsModifier, business, selectedFilters, onFilterChange, onHintClick)
            })
        all.add(
            conditionalVisibilityComposable(business == BusinessType.SALE) {
                createFilterComposables10(contentsModifier, onExpandAction, selectedFilters, onFilterChange)
            })

        // Example: with a business type other than SALE, both sale-only entries are null, so 8 of
        // the 10 sections remain.
        val composables = all.filterNotNull()
        // No key is given, so each item is identified by its position in the filtered list.
        lazyListScope.items(composables) { composable ->
            composable()
        }
    }
}
