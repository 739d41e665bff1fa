/*
 * Filters a unit type list down to the residential items, ordered by unitTypes.
 */
package com.jalderex.filter.unittype.ui

import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.domain.UsageType

internal class ResidentialUnitTypesProvider(
  private val unitTypeItems: List<UnitTypeItem>
) : () -> List<UnitTypeItem> {

  override fun invoke(): List<UnitTypeItem> {
    // sortedBy is stable, so items with equal unitTypes keep their input order. An empty input
    // gives an empty list.
    return unitTypeItems.filter { it.usageType == UsageType.RESIDENTIAL }
      .sortedBy { it.unitTypes }
  }
}
