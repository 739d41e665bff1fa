/*
 * Read-only holder for pricing entries, listing type, publication and construction status label
 * pairs, the chosen business type and an optional stamp.
 */
package pricing.info

import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.entity.priceinfo.Stamp2

data class PricingInfoData(
    val pricingInfos: List<*>,
    val listingType: String,
    val publicationType: Pair<String, String>,
    val constructionStatus: Pair<String, String>,
    val selectedBusinessType: LDPBusinessType,
    val stamp: Stamp2?
)
