/*
 * Calls onDismiss, then, when a listing is given, builds lead parameters from it and the message
 * and sends a phone lead through the activity's view model, and finally dials the listing's
 * primary phone.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jalderex.core.domain.entity.listing.Listing
import app.links.DeepLinkNavigator.dialPhoneNumber
import app.util2.CommonUtils
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.gallery.model.ListingMapper2.getPrimaryPhone

internal class ListingDetailPageActivityOpenLGPDConsentDialog1(
    private val onDismiss: () -> Unit,
    private val activity: ListingDetailPageActivity,
    private val context: Context,
    private val listing: Listing?,
    private val message: String
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Dismisses the dialog, sends a phone lead for the listing and dials its phone number.
     */
    override fun invoke() {
        onDismiss()

        with(activity.viewModel) {
            if (this@ListingDetailPageActivityOpenLGPDConsentDialog1.listing != null) {
                try {
                    // A null businessType falls back to "SALE"; if building the parameters throws,
                    // the exception is reported and no lead is sent.
                    val leadParams = createLeadParams(
                        activity.businessType ?: "SALE",
                        message,
                        this@ListingDetailPageActivityOpenLGPDConsentDialog1.listing
                    )
                    // The launch runs asynchronously, so dialing below does not wait for it, and
                    // errors thrown inside sendPhoneLead are not caught by this try.
                    viewModelScope.launch { sendPhoneLead(leadParams) }
                } catch (e: Exception) {
                    CommonUtils.reportThrowable(e)
                }
            }
        }

        // Dialing still happens with no listing or after a failed lead.
        context.dialPhoneNumber(listing?.let { getPrimaryPhone(it) } ?: "")
    }
}
