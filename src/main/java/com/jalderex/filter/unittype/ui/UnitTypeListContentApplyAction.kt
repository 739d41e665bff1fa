/*
 * Builds the apply callback. When called, it collects the items currently marked selected, in list
 * order, and passes them to onUnitTypesApplied.
 */
package com.jalderex.filter.unittype.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalderex.filter.unittype.domain.UnitTypeItem

internal class UnitTypeListContentApplyAction(
  private val unitTypeItems: SnapshotStateList<UnitTypeItem>,
  private val onUnitTypesApplied: (List<UnitTypeItem>) -> Unit
) : () -> Unit {

  override fun invoke() {
    // If nothing is selected, an empty list is passed.
    val selectedUnitTypes: List<UnitTypeItem> = unitTypeItems.filter { it.isSelected }

    onUnitTypesApplied(selectedUnitTypes)
  }
}
