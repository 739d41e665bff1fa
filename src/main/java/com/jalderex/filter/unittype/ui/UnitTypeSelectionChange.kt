/*
 * Writes a selection toggle back into the shared list. It replaces the matching item with a copy
 * that carries the new isSelected value.
 */
package com.jalderex.filter.unittype.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalderex.filter.unittype.domain.UnitTypeItem

internal class UnitTypeSelectionChange(
  private val unitTypeItems: SnapshotStateList<UnitTypeItem>,
) : (Boolean, UnitTypeItem) -> Unit {

  override fun invoke(isSelected: Boolean, unitTypeItem: UnitTypeItem) {
    // indexOf matches by equals and returns the first equal item. If nothing matches, it returns
    // -1 and the assignment below throws.
    val index = unitTypeItems.indexOf(unitTypeItem)

    unitTypeItems[index] = unitTypeItem.copy(isSelected = isSelected)
  }
}
