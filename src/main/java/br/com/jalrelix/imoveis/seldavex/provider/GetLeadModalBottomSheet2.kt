/*
 * Acts as a click handler that records a phone-view lead for the listing through the view model
 * and then opens the dialer with the listing's primary phone.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import android.content.Context
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.buildAdditionalMessage
import app.links.DeepLinkNavigator
import app.gallery.model.getPrimaryPhone

class GetLeadModalBottomSheet2(
    private val provider: SeldaVexComposableResourceProviderImpl,
    private val listing: Listing,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        provider.viewModel.let {
            // The lead message carries the current user's name, first email and first phone; each
            // becomes an empty string when the user or that field is missing.
            it.sendPhoneLead(
                listing,
                buildAdditionalMessage(
                    context = context,
                    leadType = LeadType.PHONE_VIEW,
                    message = "",
                    name = it.user.value?.name ?: "",
                    email = it.user.value?.emails?.firstOrNull()?.email ?: "",
                    phoneNumber = it.user.value?.phones?.firstOrNull()?.number ?: ""
                )
            )

            // Dialing starts only after sendPhoneLead has been called; a listing with no primary
            // phone dials an empty number.
            val phone = listing.getPrimaryPhone()
            with(DeepLinkNavigator) { context.dialPhoneNumber(phone.orEmpty()) }
        }
    }

}
