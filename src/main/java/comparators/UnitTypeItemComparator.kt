package comparators

import com.jalderex.filter.unittype.domain.UnitTypeItem

/**
 * Orders the offered unit types by usage (residential before commercial), then by unit type.
 */
class UnitTypeItemComparator : Comparator<UnitTypeItem> {
    override fun compare(first: UnitTypeItem, second: UnitTypeItem): Int =
        compareValuesBy(first, second, { it.usageType }, { it.unitTypes })
}
