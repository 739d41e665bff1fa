/*
 * Places the usable-area range inputs inside a titled expandable panel. All constructor values go
 * unchanged to an AreaRangeFieldsContent built in the content lambda, and the panel's toggle is
 * reported through onExpandAction.
 */
package com.jalderex.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.common.ui.ExpandableView
import resources.R

/**
 * The nullable validity flags and shouldValidateTextFields are not read here; they only pass
 * through to the fields.
 */
internal class AreaSection(
    private val contentsModifier: Modifier,
    private val onExpandAction: (Boolean) -> Unit,
    private val selectedFilters: Map<String, Any>,
    private val isMinAreaFieldValid: Boolean?,
    private val isMaxAreaFieldValid: Boolean?,
    private val shouldValidateTextFields: Boolean,
    private val onFilterChange: (String, Any?) -> Unit,
    private val onValidChange: (String, Boolean?) -> Unit
) {
    /**
     * Same structure as the amenity and condominium sections, differing only in title and content.
     */
    @Composable
    operator fun invoke() {
        // The content is built inside the lambda with its own Modifier; contentsModifier goes on
        // the panel.
        ExpandableView(
            contentsModifier,
            stringResource(R.string.filter_range_fields_property_area),
            onToggle = onExpandAction,
            content = {
                AreaRangeFieldsContent(
                    selectedFilters,
                    isMinAreaFieldValid,
                    isMaxAreaFieldValid,
                    shouldValidateTextFields,
                    onFilterChange,
                    onValidChange
                )(Modifier)
            }
        )
    }
}
