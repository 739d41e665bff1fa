package com.jalderex.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.common.ui.ExpandableView
import resources.R

/**
 * Wraps the condominium fee range fields in an expandable panel whose title comes from resources.
 */
internal class CondominiumPriceSection(
    private val contentsModifier: Modifier,
    private val onExpandAction: (Boolean) -> Unit,
    private val selectedFilters: Map<String, Any>,
    private val isMinPriceCondoFieldValid: Boolean?,
    private val isMaxPriceCondoFieldValid: Boolean?,
    private val shouldValidateTextFields: Boolean,
    private val onFilterChange: (String, Any?) -> Unit,
    private val onValidChange: (String, Boolean?) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The content lambda uses its own Modifier. The fields content object
        // is rebuilt each time that lambda composes, which is fine because it holds only
        // constructor values.
        ExpandableView(
            contentsModifier,
            stringResource(R.string.filter_range_fields_condominium_price),
            onToggle = onExpandAction,
            content = {
                CondominiumPriceFieldsContent(
                    selectedFilters,
                    isMinPriceCondoFieldValid,
                    isMaxPriceCondoFieldValid,
                    shouldValidateTextFields,
                    onFilterChange,
                    onValidChange
                )(Modifier)
            }
        )
    }
}
