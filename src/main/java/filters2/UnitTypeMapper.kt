/*
 * Builds a UnitTypeItem from a filter rule and the given selection flag, with a null name, unit
 * type or V3 unit type becoming empty.
 */
package filters2

import com.jalderex.core.domain.entity.filters.FilterRule
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.domain.UsageType

private val usageTypeByName = mapOf(
    "COMMERCIAL" to UsageType.COMMERCIAL,
    "RESIDENTIAL" to UsageType.RESIDENTIAL,
)

/**
 * Only the exact strings COMMERCIAL and RESIDENTIAL map to their usage types; any other value
 * gives UsageType.ALL.
 */
fun FilterRule.toUnitTypeItem(isSelected: Boolean) =
    UnitTypeItem(
        title = name.orEmpty(),
        usageType = usageTypeByName[usageType] ?: UsageType.ALL,
        unitTypes = unitType.orEmpty(),
        unitSubTypes = unitSubTypes,
        businessTypes = businessTypes,
        listingTypes = listingTypes,
        unitTypesV3 = unitTypeV3.orEmpty(),
        isSelected = isSelected,
    )
