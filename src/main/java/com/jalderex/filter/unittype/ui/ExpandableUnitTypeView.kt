/*
 * Shows a collapsible section that lists unit types as full-width checkboxes, spaced by the design
 * system's spacing1. Each checkbox shows the item's isSelected flag and passes toggles up with the
 * new checked value and the item, so the caller holds selection state.
 */
package com.jalderex.filter.unittype.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalderex.filter.common.ui.ExpandableView
import com.jalderex.filter.common.ui.FilterCheckboxItem
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.brimeria.designsystem.foundation.DesignSystemLocals

@Composable
fun ExpandableUnitTypeView(
    title: String,
    unitTypes: List<UnitTypeItem>,
    onUnitTypeSelected: (Boolean, UnitTypeItem) -> Unit,
) {
    ExpandableView(title = title) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                DesignSystemLocals.spacing.current.spacing1
            ),
            horizontalAlignment = Alignment.Start
        ) {
            unitTypes.forEachIndexed { index, unitTypeItem ->
                val first = if (index == 0) {
                    // Only the first row gets top padding, to separate it from the section header;
                    // the column's spacing separates the later rows.
                    Modifier.padding(top = DesignSystemLocals.spacing.current.spacing1)
                } else {
                    Modifier
                }

                // The checkbox shows a new state only once the caller passes back an updated item.
                FilterCheckboxItem(
                    modifier = first.fillMaxWidth(),
                    text = unitTypeItem.title,
                    checked = unitTypeItem.isSelected,
                    onCheckedChange = { onUnitTypeSelected(it, unitTypeItem) }
                )
            }
        }
    }
}
