/*
 * Converts a nullable business-type string to BusinessType. Only the exact strings SALE and RENTAL
 * match, and null, lowercase or any other text gives NONE.
 */
package br.com.jalrelix.imoveis.npv.analytics.mappers

import com.jalderex.madmetrics.model.common.BusinessType

object AnalyticsMapper {

    fun getBusinessTypeByStringValue(businessType: String?): BusinessType {
        return when (businessType) {
            "SALE" -> BusinessType.SALE
            "RENTAL" -> BusinessType.RENTAL
            else -> BusinessType.NONE
        }
    }

}
