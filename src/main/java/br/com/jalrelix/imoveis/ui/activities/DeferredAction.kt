/*
 * Runs one of two deferred jobs behind Action.invoke, chosen by kind, using three untyped
 * arguments that each branch casts. Kind 0 tells the lead view model that a lead was sent and then
 * saves the listing as a contacted listing. Any other kind builds a map click listener node. The
 * arguments must match the types the branch casts to, or invoke throws ClassCastException.
 */
package br.com.jalrelix.imoveis.ui.activities

import br.com.jalrelix.imoveis.commons.entity.ListingInfo
import br.com.jalrelix.imoveis.mvvmlive.lead.LeadData
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListenerNode
import com.jalderex.core.domain.entity.ContactedListing
import crash.CommonUtils
import functions.Action
import price.PriceUtils

class DeferredAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : Action {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val formLead = first as FormLead
                formLead.leadViewModel.onLeadSent(second as LeadData, formLead.leadIntent, formLead.leadSubject)
                val viewModel = formLead.leadViewModel
                val listingInfo = third as ListingInfo
                val currentTimeMillis = System.currentTimeMillis()
                // A missing price is only reported as a non-fatal error. The contacted listing is
                // still built and saved below with whatever PriceUtils gives for a null price.
                if (listingInfo.price == null) {
                    CommonUtils.reportThrowable(
                        RuntimeException("Price is nullable at toContactedListing: " + listingInfo.url)
                    )
                }
                // The save time is the current clock, so repeated sends of the same listing give
                // records with different timestamps. Only the first image is kept, and a listing
                // without images, logo or formatted price gets empty strings there.
                val listing = ContactedListing(
                    listingInfo.accountId,
                    listingInfo.accountName,
                    listingInfo.accountLogoUrl ?: "",
                    listingInfo.listingId,
                    listingInfo.listingType,
                    listingInfo.url,
                    listingInfo.images.firstOrNull() ?: "",
                    PriceUtils.priceValue(listingInfo.price),
                    PriceUtils.formatPrice(listingInfo.price, 0) ?: "",
                    listingInfo.addressStreet,
                    currentTimeMillis,
                    false,
                    0,
                    "CONTACT_FORM"
                )
                viewModel.saveContactedListing.execute(listing)
                return null
            }
            else -> {
                val mapApplier = first as MapApplier
                @Suppress("UNCHECKED_CAST")
                val setter = second as Function2<Any?, Any?, Unit>
                val listener = third as Any
                // Only this branch returns a value; kind 0 returns null.
                return MapClickListenerNode(mapApplier.map, setter, listener)
            }
        }
    }
}
