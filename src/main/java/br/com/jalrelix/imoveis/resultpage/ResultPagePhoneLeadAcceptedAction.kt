/*
 * Runs after the user accepts phone-lead consent: it calls onAccepted, reports the lead to
 * analytics, and then dials the listing's number.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import br.com.jalrelix.imoveis.provider.ResultPageProvider
import app.gallery.model.getPrimaryPhone
import app.links.DeepLinkNavigator
import com.jalderex.core.domain.entity.listing.Listing

class ResultPagePhoneLeadAcceptedAction(
    private val context: Context,
    private val provider: ResultPageComposableResourceProviderImpl,
    private val listing: Listing,
    private val onAccepted: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAccepted.invoke()

        (provider.analyticsProvider as ResultPageProvider).sendPhoneLead(listing)
        // A listing with no primary phone passes an empty string to dialPhoneNumber.
        with(DeepLinkNavigator) { context.dialPhoneNumber(listing.getPrimaryPhone() ?: "") }
    }

}
