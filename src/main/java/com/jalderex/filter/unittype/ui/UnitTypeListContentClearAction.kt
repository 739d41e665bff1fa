/*
 * Resets the shared list to copies of initialValues with every item's selection cleared.
 */
package com.jalderex.filter.unittype.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalderex.filter.unittype.domain.UnitTypeItem

internal class UnitTypeListContentClearAction(
  private val unitTypeItems: SnapshotStateList<UnitTypeItem>,
  private val initialValues: List<UnitTypeItem>
) : () -> Unit {

  override fun invoke() {
    // Clearing before adding replaces the whole contents, so items not in initialValues are
    // dropped.
    unitTypeItems.clear()
    unitTypeItems.addAll(initialValues.map { it.copy(isSelected = false) })
  }
}
