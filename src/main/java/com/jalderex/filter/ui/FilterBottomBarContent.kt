/*
 * Draws the filter screen's bottom bar with a clear button and an execute button. Clear empties
 * the current filter map in place. It then replaces the view model's mutable filter state with a
 * default business and listing type. Execute drops keyboard focus and raises
 * shouldValidateTextFields, so the text fields can run their checks.
 */
package com.jalderex.filter.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.resources2.FilterStrings
import com.jalderex.filter.businesstype.domain.BusinessType
import com.jalderex.filter.businesstype.domain.ListingType
import com.jalderex.filter.common.ui.FilterBottomBar
import com.brimeria.designsystem.foundation.DesignSystemLocals
import kotlinx.coroutines.flow.update

internal class FilterBottomBarContent(
    private val viewModel: FilterViewModel,
    private val focusManager: FocusManager,
    private val shouldValidateTextFields: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Shadow and height come first and apply to the whole bar, so the spacing and
        // navigation-bar insets end up inside it.
        FilterBottomBar(
            modifier = Modifier
                .shadow(elevation = 1.dp)
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .padding(DesignSystemLocals.LocalSpacing.current.spacing3)
                .navigationBarsPadding(),
            titleRes = FilterStrings.filter_button_clear,
            buttonRes = FilterStrings.filter_execute,
            onTextButtonClick = {
                (viewModel.selectedFilters.value as MutableMap).clear()
                // Falls back to the default search: used listings for sale
                viewModel.mutableSelectedFilters.update {
                    // selectedFilters.value must be a MutableMap, or the cast throws. The new map
                    // holds exactly these two entries, so every other filter key is gone after a
                    // clear.
                    mutableMapOf(
                        "business" to BusinessType.SALE.value,
                        "listingType" to ListingType.USED.value
                    )
                }
            },
            onSecondaryButtonClick = {
                focusManager.clearFocus()
                shouldValidateTextFields.value = true
            }
        )
    }
}
