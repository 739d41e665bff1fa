/*
 * Lays out a centered column of checkboxes, one per unit type, so the user can toggle amenities.
 * Each toggle reports the new checked state and its item to the caller's callback, and the caller
 * keeps the selection list.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.brimeria.designsystem.foundation.DesignSystemLocals
import resources.ResourceProvider
import sorting.ItemComparator

/**
 * Checked state is derived rather than stored: a box is selected when selectedAmenities contains
 * its item, so the match depends on AmenityItem equality.
 */
@Composable
private fun ExpandableAmenityViewContent(
  unitTypes: List<AmenityItem>,
  resourceProvider: ResourceProvider,
  selectedAmenities: List<AmenityItem>,
  onUnitTypeSelected: (Boolean, AmenityItem) -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = Modifier.padding(top = DesignSystemLocals.spacing.current.spacing1),
    verticalArrangement = Arrangement.spacedBy(DesignSystemLocals.spacing.current.spacing1),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // One checkbox per unit type, in sorted order
    unitTypes.sortedWith(ItemComparator(7)).forEach {
        // sortedWith with ItemComparator(7) builds a new sorted list on every recomposition and
        // leaves unitTypes itself in its given order.
        unitType ->
      resourceProvider.getCheckbox(modifier = Modifier.fillMaxWidth(),
          text = unitType.name,
          isSelected = selectedAmenities.contains(unitType),
          onCheckedChange = {
          onUnitTypeSelected(it.isChecked, unitType)
        })
    }
  }
}
