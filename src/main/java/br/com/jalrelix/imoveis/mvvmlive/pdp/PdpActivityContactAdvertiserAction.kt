/*
 * Opens the LGPD consent dialog before the advertiser is contacted, and registers a state handler
 * that reacts to accept or reject for the given listing.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.lgpd.ui.LGPDConsentDialog
import com.jalderex.core.domain.entity.listing.Listing
import extensions.orFalse

internal class PdpActivityContactAdvertiserAction(private val activity: PdpActivity) : Function1<Listing, Unit> {
    override fun invoke(listing: Listing) {
        val dialog: LGPDConsentDialog = LGPDConsentDialog();
        // The handler also gets the dialog itself, so it can dismiss it after opening the dialer.
        dialog.observe(activity, PdpActivityLgpdStateHandler(activity, listing, dialog));
        val title: String = activity.getString(R.string.contact_advertiser);
        val fragmentManager = activity.getSupportFragmentManager();
        // orFalse turns the nullable consent status into the Boolean that show takes.
        val consentStatus: Boolean? = activity.lgpdManager.value.consentStatusEvent.value;
        dialog.show(
            title,
            fragmentManager,
            consentStatus.orFalse()
        );
    }
}
