/*
 * Renders the minimum and maximum usable-area inputs. Each bound is read from the filter map under
 * its own key and paired with that key. Edits go through AreaTextChangeHandler before reaching
 * onFilterChange, while validity changes go straight to onValidChange.
 */
package com.jalderex.filter.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalderex.filter.common.ext.intOrZero
import com.jalderex.filter.common.model.FilterValidatorType
import com.jalderex.filter.common.ui.RangeInputFieldsView
import java.util.AbstractMap

internal class AreaRangeFieldsContent(
    private val selectedFilters: Map<String, Any>,
    private val isMinAreaFieldValid: Boolean?,
    private val isMaxAreaFieldValid: Boolean?,
    private val shouldValidateTextFields: Boolean,
    private val onFilterChange: (String, Any?) -> Unit,
    private val onValidChange: (String, Boolean?) -> Unit
) {

    @Composable
    operator fun invoke(modifier: Modifier) {
        Column(
            modifier = modifier
        ) {
            RangeInputFieldsView(
                Modifier.fillMaxWidth(),
                FilterValidatorType.SQUARED_METER,
                AbstractMap.SimpleImmutableEntry("usableAreasMin", (selectedFilters["usableAreasMin"] as? Int).intOrZero()),
                isMinAreaFieldValid,
                AbstractMap.SimpleImmutableEntry("usableAreasMax", (selectedFilters["usableAreasMax"] as? Int).intOrZero()),
                isMaxAreaFieldValid,
                shouldValidateTextFields,
                onValueChange = remember(onFilterChange) { AreaTextChangeHandler(onFilterChange) },
                onValidChange = onValidChange
            )
        }
    }
}
