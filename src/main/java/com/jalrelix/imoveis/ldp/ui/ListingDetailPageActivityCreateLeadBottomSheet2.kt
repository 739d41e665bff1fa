/*
 * Turns a lead-form launch into a no-argument callback. When called, it opens the activity's lead
 * form for the stored listing and lead type, with both trailing flags false, and then runs the
 * dismiss action.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Context
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.model.LeadType
import app.gallery.model.toListingInfo

internal class ListingDetailPageActivityCreateLeadBottomSheet2(
    private val activity: ListingDetailPageActivity,
    private val context: Context,
    private val leadType: LeadType,
    private val listing: Listing,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        activity.startLeadForm(
            context,
            leadType,
            listing.toListingInfo(activity.businessType.orEmpty()),
            false,
            false
        )
        // Dismissal runs only after startLeadForm returns, so the sheet closes once the form
        // launch has been requested.
        onDismiss()
    }
}
