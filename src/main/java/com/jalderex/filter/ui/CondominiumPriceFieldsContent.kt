/*
 * Renders the minimum and maximum condominium price inputs, validated as currency amounts. The
 * bounds come from the filter map under priceMinCondo and priceMaxCondo. Unlike the area inputs,
 * edits reach onFilterChange with no filtering.
 */
package com.jalderex.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.common.ext.intOrZero
import com.jalderex.filter.common.model.FilterValidatorType
import com.jalderex.filter.common.ui.RangeInputFieldsView
import java.util.AbstractMap

internal class CondominiumPriceFieldsContent(
    private val selectedFilters: Map<String, Any>,
    private val isMinPriceCondoFieldValid: Boolean?,
    private val isMaxPriceCondoFieldValid: Boolean?,
    private val shouldValidateTextFields: Boolean,
    private val onFilterChange: (String, Any?) -> Unit,
    private val onValidChange: (String, Boolean?) -> Unit
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        // The caller's modifier is applied directly to the range view, with no Column around it.
        RangeInputFieldsView(
            modifier,
            FilterValidatorType.CURRENCY_AMOUNT,
            AbstractMap.SimpleImmutableEntry("priceMinCondo", (selectedFilters["priceMinCondo"] as? Int).intOrZero()),
            isMinPriceCondoFieldValid,
            AbstractMap.SimpleImmutableEntry("priceMaxCondo", (selectedFilters["priceMaxCondo"] as? Int).intOrZero()),
            isMaxPriceCondoFieldValid,
            shouldValidateTextFields,
            onValueChange = onFilterChange,
            onValidChange = onValidChange
        )
    }
}
