/*
 * Lays out the unit type filter body as a LazyColumn with a residential section followed by a
 * commercial section. Both sections read the same SnapshotStateList and write selections back
 * through one UnitTypeSelectionChange. A toggle updates the shared list, and the sections then
 * recompose with the change.
 */
package com.jalderex.filter.unittype.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.brimeria.designsystem.foundation.DesignSystemLocals

internal class UnitTypeListLazyContent(
  private val unitTypeItems: SnapshotStateList<UnitTypeItem>
) {

  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    // Remembered for each list instance, so both sections share one callback object across
    // recompositions.
    val onUnitTypeSelected = remember(unitTypeItems) { UnitTypeSelectionChange(unitTypeItems) }

    // The order in this list sets the display order, with residential shown first.
    val expandableViews = listOf<@Composable () -> Unit>(
      { ResidentialExpandableView(onUnitTypeSelected, unitTypeItems)() },
      { CommercialExpandableView(onUnitTypeSelected, unitTypeItems)() },
    )

    LazyColumn(
      modifier = Modifier
        .padding(paddingValues)
        .padding(horizontal = DesignSystemLocals.spacing.current.spacing2)
        .padding(top = DesignSystemLocals.spacing.current.spacing2),
      verticalArrangement = Arrangement.spacedBy(
        DesignSystemLocals.spacing.current.spacing2
      ),
      content = UnitTypeLazyListScope(expandableViews),
    )
  }
}
