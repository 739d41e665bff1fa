package unittypefactory

import com.jalderex.core.domain.entity.filters.FilterRule
import com.jalderex.filter.unittype.domain.UnitTypeItem
import com.jalderex.filter.unittype.domain.UsageType

/**
 * The cluster item that stands for every rule of one usage type: it carries their unit types and
 * is selected only when all of them are among the selected rules.
 */
fun createUnitTypeItem(
    title: String,
    usageType: UsageType,
    rules: List<FilterRule>,
    selectedRules: List<FilterRule>?,
): UnitTypeItem {
    val usageRules = rules.filter { it.usageType == usageType.name }
    return UnitTypeItem(
        title = title,
        usageType = usageType,
        unitTypes = usageRules.mapNotNull { it.unitType }.distinct().joinToString(","),
        unitSubTypes = usageRules.flatMap { it.unitSubTypes.orEmpty() }.distinct(),
        businessTypes = usageRules.flatMap { it.businessTypes.orEmpty() }.distinct(),
        listingTypes = usageRules.flatMap { it.listingTypes.orEmpty() }.distinct(),
        unitTypesV3 = usageRules.mapNotNull { it.unitTypeV3 }.distinct().joinToString(","),
        isCluster = true,
        isSelected = usageRules.isNotEmpty() && selectedRules?.containsAll(usageRules) == true,
    )
}
