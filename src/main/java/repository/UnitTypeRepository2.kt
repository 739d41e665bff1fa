package repository

import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import com.jalderex.filter.unittype.domain.UnitTypeItem

/**
 * The unit types the filter offers for a business type, as the app serves them.
 */
interface UnitTypeRepository2 {
    suspend fun getUnitTypes(businessType: LegacyBusinessType): List<UnitTypeItem>
}
