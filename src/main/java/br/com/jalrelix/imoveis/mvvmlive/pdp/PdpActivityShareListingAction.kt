/*
 * Shares a listing using listing info built for the view model's business type, then reports the
 * same listing to the source tracker. A null listing does nothing.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import br.com.jalrelix.imoveis.util.Util
import com.jalderex.core.domain.entity.listing.Listing
import app.gallery.model.ListingMapper2

internal class PdpActivityShareListingAction(private val activity: PdpActivity, private val listing: Listing?) : Function0<Unit> {
    override fun invoke() {
        if (listing != null) {
            Util.shareImovel(
                activity,
                ListingMapper2.toListingInfo(
                    listing,
                    activity.viewModel.businessType
                ),
                activity.viewModel.businessType
            );
            // The tracker call runs right after shareImovel returns.
            activity.sourceTracker.value.sendListingNotification(listing);
        }

    }
}
