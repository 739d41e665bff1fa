/*
 * Wraps the unit type list screen as a callable object. Calling it passes the five stored inputs
 * unchanged to UnitTypeListContent.
 */
package com.jalderex.filter.unittype.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.unittype.domain.UnitTypeItem

internal class UnitTypeListContentBody(
  private val modifier: Modifier,
  private val initialValues: List<UnitTypeItem>,
  private val selectedUnitTypes: List<UnitTypeItem>,
  private val onUnitTypesApplied: (List<UnitTypeItem>) -> Unit,
  private val onCloseAction: () -> Unit
) {

  @Composable
  operator fun invoke() {
    // No state is kept here. When the caller recomposes, this call is rebuilt with the current
    // inputs.
    UnitTypeListContent(
      modifier = modifier,
      initialValues = initialValues,
      selectedUnitTypes = selectedUnitTypes,
      onUnitTypesApplied = onUnitTypesApplied,
      onCloseAction = onCloseAction
    )
  }
}
