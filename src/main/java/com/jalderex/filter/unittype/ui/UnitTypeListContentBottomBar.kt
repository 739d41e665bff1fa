/*
 * Draws the filter's bottom bar with a clear text button and a continue button. Clear resets the
 * shared SnapshotStateList from initialValues with nothing selected. Continue reports the selected
 * items through onUnitTypesApplied. Both buttons act on the same list instance given to this
 * class.
 */
package com.jalderex.filter.unittype.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import app.resources2.FilterStrings
import com.jalderex.filter.common.ui.FilterBottomBar
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.brimeria.designsystem.foundation.DesignSystemLocals

internal class UnitTypeListContentBottomBar(
  private val onUnitTypesApplied: (List<UnitTypeItem>) -> Unit,
  private val unitTypeItems: SnapshotStateList<UnitTypeItem>,
  private val initialValues: List<UnitTypeItem>
) {

  @Composable
  operator fun invoke() {
    FilterBottomBar(
      modifier = Modifier.shadow(1.dp)
        .height(IntrinsicSize.Min)
        .padding(DesignSystemLocals.spacing.current.spacing3)
        .fillMaxWidth(),
      titleRes = FilterStrings.filter_button_clear,
      buttonRes = FilterStrings.filter_button_continue,
      onTextButtonClick = UnitTypeListContentClearAction(unitTypeItems, initialValues),
      onSecondaryButtonClick = remember(onUnitTypesApplied, unitTypeItems) {
        UnitTypeListContentApplyAction(unitTypeItems, onUnitTypesApplied)
      }
    )
  }
}
