package com.jalrelix.imoveis.ldp.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jalderex.core.domain.entity.listing.Listing
import dialer.dialPhoneNumber
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import listingutils.getPrimaryPhone

private class ListingDetailPageActivityOpenLGPDConsentDialog1(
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
        // The dialog closes before any lead or dial work starts, so it also closes if the steps
        // below fail.
        onDismiss()

        with(activity.viewModel) {
            if (listing != null) {
                // Only errors from building the params or calling launch land here; an exception
                // thrown inside sendPhoneLead stays in the coroutine.
                try {
                    val leadParams = createLeadParams(
                        activity.businessType ?: "SALE",
                        message,
                        listing
                    )
                    viewModelScope.launch { sendPhoneLead(leadParams) }
                } catch (e: Exception) {
                    logger.crashReporter.logException(e)
                }
            }
        }

        // Dials even when listing is null or the lead failed; a null listing passes an empty
        // number.
        dialPhoneNumber(context, listing?.let { getPrimaryPhone(it) } ?: "")
    }
}
