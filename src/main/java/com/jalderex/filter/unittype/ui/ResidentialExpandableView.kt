/*
 * Shows the residential section of the unit type filter. It keeps only the residential items,
 * sorted, and passes them to ExpandableUnitTypeView with a localized title and the selection
 * callback.
 */
package com.jalderex.filter.unittype.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import app.links.StringResources
import app.resources2.FilterStrings
import com.jalderex.filter.unittype.domain.UnitTypeItem

internal class ResidentialExpandableView(
  private val onUnitTypeSelected: (Boolean, UnitTypeItem) -> Unit,
  private val unitTypeItems: List<UnitTypeItem>
) {

  @Composable
  operator fun invoke() {
    // The filter and sort run inside derivedStateOf when value is read below.
    val residentialUnitTypes = derivedStateOf {
      ResidentialUnitTypesProvider(unitTypeItems).invoke()
    }

    ExpandableUnitTypeView(
      title = StringResources.getString(
        FilterStrings.filter_unit_type_residential
      ),
      unitTypes = residentialUnitTypes.value,
      onUnitTypeSelected = onUnitTypeSelected
    )
  }
}
