/*
 * Handles the LGPD consent dialog's state for one listing. On accept, it sends a phone lead, using
 * the fixed-top lead subject when the activity's current listing is a fixed-top card. If the
 * listing has a primary phone, it also records a lead call, opens the dialer with that number and
 * dismisses the dialog. On reject, it shows a warning snackbar built from the terms template and
 * the lowercased contact-the-adviser text. Other states are ignored.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.lgpd.ui.LGPDConsentDialog
import br.com.jalrelix.imoveis.lgpd.ui.LgpdAcceptState
import br.com.jalrelix.imoveis.lgpd.ui.LgpdRejectState
import br.com.jalrelix.imoveis.lgpd.ui.LgpdUiState
import br.com.jalrelix.imoveis.npv.ListingMapper
import br.com.jalrelix.imoveis.npv.analytics.mappers.LeadClickedMapper
import br.com.jalrelix.imoveis.util.HomeDetailUtil
import br.com.jalrelix.imoveis.util.Util
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.madmetrics.model.consumers.LeadSubject
import common.CommonUtils
import app.gallery.model.ListingMapper2
import logging.AppLogs
import java.util.Locale

internal class PdpActivityLgpdStateHandler(
    private val activity: PdpActivity,
    private val listing: Listing,
        private val dialog: LGPDConsentDialog
) : Function1<LgpdUiState, Unit> {
    override fun invoke(it: LgpdUiState) {
        if (it is LgpdAcceptState) {
            val logger = AppLogs.logger;
            logger.log("PdpActivity:verTelefone");
            val viewModel = activity.viewModel;
            val currentListing = activity.listing;
            // The lead is sent for the listing given to this handler, while the fixed-top check
            // reads activity.listing. When that is null or not fixed-top, the mapper receives a
            // null subject.
            viewModel.sendPhoneLead(
                listing,
                LeadClickedMapper
                    .getFormLeadSubjectByLeadSubject(
                        if (currentListing != null && ListingMapper2.isFixedTop(currentListing))
                            LeadSubject.LISTING_DETAIL_PAGE_FIXED_TOP_LISTING_CARD
                        else
                            null
                    )
            );
            val primaryPhone: String? = ListingMapper2.getPrimaryPhone(listing);
            // With no primary phone, the lead is still sent, but no dialer opens and the dialog
            // stays shown.
            if (primaryPhone != null) {
                logger.log("PdpActivity:iniciarLigacao");
                val listingForLead = activity.listing;
                // The lead call uses activity.listing converted by ListingMapper, or null when the
                // activity has no listing.
                HomeDetailUtil.sendLeadCall(
                    if (listingForLead != null) ListingMapper.toImovelBase(listingForLead) else null
                );
                val numbersForCall = Util.getNumbersForCall(primaryPhone);
                val phoneUri: String = "tel:${numbersForCall}";
                // The dial intent only prefills the number, so the user still confirms the call.
                // The dialog is dismissed only after the dialer has been started.
                activity.startActivity(Intent("android.intent.action.DIAL", Uri.parse(phoneUri)));
                dialog.dismiss();
            }
        } else if (it is LgpdRejectState) {
            val binding = activity.binding;
            val warningTemplate: String = activity.getString(R.string.terms_and_policy_warning);
            val contactTheAdviser: String = activity.getString(R.string.contact_the_adviser);
            // Lowercasing with the default locale lets the phrase fit mid-sentence before
            // String.format puts it into the warning template.
            val contactTheAdviserLowercase: String = contactTheAdviser.lowercase(Locale.getDefault());
            val warning: String = String.format(warningTemplate, contactTheAdviserLowercase);
            val warningIcon: Drawable? = activity.getDrawable(R.drawable.ic_warning);
            CommonUtils.showSnackbar(
                binding.snackbarAnchor,
                warning,
                warningIcon
            );
        }

    }
}
