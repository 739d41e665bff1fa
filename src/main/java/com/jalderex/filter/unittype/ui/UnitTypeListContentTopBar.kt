package com.jalderex.filter.unittype.ui

import androidx.compose.runtime.Composable
import app.resources2.FilterStrings
import com.jalderex.filter.common.ui.filterTopAppBar
import com.brimeria.designsystem.foundation.DesignSystemLocals

internal class UnitTypeListContentTopBar(
  private val onCloseAction: () -> Unit,
) {

  @Composable
  operator fun invoke() {
    // The back button only calls onCloseAction; selections reach onUnitTypesApplied through the
    // bottom bar instead.
    filterTopAppBar(
      title = FilterStrings.filter_unit_type_property_type,
      tokens = DesignSystemLocals.theme.current.tokens(),
      onBackClick = onCloseAction
    )
  }
}
