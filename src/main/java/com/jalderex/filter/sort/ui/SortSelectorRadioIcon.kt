/*
 * Draws the radio icon for one sort option by comparing it with the shared selected state. A match
 * shows the selected drawable, and anything else shows the unchecked one. Because the comparison
 * uses equality, two equal SortType values both look selected.
 */
package com.jalderex.filter.sort.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.Color2 as Color
import app.resources2.Drawable2 as Drawable
import app.resources2.FilterStrings
import sort.SortType2 as SortType

class SortSelectorRadioIcon(
    private val sortType: SortType,
    private val selectedType: MutableState<SortType>
) {
    @Composable
    operator fun invoke() {
        Icon(
            painter =
            painterResource(
                if (sortType == selectedType.value) {
                    Drawable.ic_check_circle_selected
                } else {
                    Drawable.ic_check_circle_unchecked
                }
            ),
            contentDescription = stringResource(FilterStrings.filter_accessibility_radio_button),
            tint = resolveTextColor(
                sortType == selectedType.value,
                colorResource(id = Color.filter_radio_unselected)
            )
        )
    }
}
