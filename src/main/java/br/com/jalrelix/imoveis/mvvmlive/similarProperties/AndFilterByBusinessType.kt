/*
 * Keeps only the listings with at least one pricing entry whose business type equals
 * ParamsSERP.translateLegacyBusinessType(), in input order. Listings with no pricing entries are
 * skipped, and a listing is added at most once because the loop stops at its first match.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties

import br.com.jalrelix.imoveis.dto.ParamsSERP
import com.jalderex.core.domain.entity.listing.Listing

internal object AndFilterByBusinessType : (List<Listing>) -> List<Listing> {
    override fun invoke(listings: List<Listing>): List<Listing> {
        val filteredListings = arrayListOf<Listing>()
        listings.forEach { listing ->
            val pricingInfos = listing.pricingInfos
            if (pricingInfos.isEmpty()) return@forEach
            for (pricingInfo in pricingInfos) {
                if (pricingInfo.businessType ==
                    ParamsSERP.translateLegacyBusinessType()) {
                    filteredListings.add(listing)
                    break
                }

            }
        }
        return filteredListings
    }

}
