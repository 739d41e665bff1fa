/*
 * Looks up a listing's price for the business type currently selected in the filters, giving it as
 * a nullable Double.
 */
package app.listing.pricing

import androidx.lifecycle.ViewModel

import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor

import remoteconfig.RemoteConfigRepository
import components.ComponentsResourceProvider

class ListingPriceViewModel  (
    val remoteConfigProvider: RemoteConfigRepository,
    val filterParamsInteractor: LoadFilterParamsInteractor,
    val componentsResourceProvider: ComponentsResourceProvider,
    val glossaryInteractor: GetLocalGlossaryInteractor
) : ViewModel() {


    // Price of the first pricing info whose business type matches the current filter
    fun findPriceForBusinessType(listing: Listing): Double? {
        // The filter is read again for each pricing info checked. If execute() returns null, each
        // entry is compared against null, so only an entry with a null business type matches. No
        // match, or a null price, yields null.
        return listing.pricingInfos.firstOrNull { it.businessType == filterParamsInteractor.execute()?.businessType }
            ?.price?.toDouble()
    }

}
