/*
 * Draws the unit type filter's top app bar with the property type title and a back arrow. Clicking
 * the arrow calls onCloseAction.
 */
package com.jalderex.filter.unittype.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.resources2.FilterStrings
import com.jalderex.filter.common.ui.FilterTopAppBar

internal class UnitTypeListContentTopBar(
  private val onCloseAction: () -> Unit,
) {

  @Composable
  operator fun invoke() {
    // No state is kept here; the close callback is passed straight through.
    FilterTopAppBar(
      titleRes = FilterStrings.filter_unit_type_property_type,
      imageVector = Icons.Filled.ArrowBack,
      navigationIconClick = onCloseAction
    )
  }
}
