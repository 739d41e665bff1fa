/*
 * Starts the activity's lead form as a WhatsApp lead. The user is always marked as registered, and
 * isSponsored alone decides whether the flow goes on to the post screen.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Context

import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.model.LeadType

import app.gallery.model.toListingInfo

/**
 * Starts the WhatsApp lead flow for the listing.
 */
internal class WhatsappLeadHandler(
    private val activity: ListingDetailPageActivity,
    private val context: Context,
    private val listing: Listing,
) : (Boolean) -> Unit {
    override fun invoke(isSponsored: Boolean) {
        this.activity.startLeadForm(
            context = context,
            type = LeadType.WHATSAPP,
            postLeadDetail = listing.toListingInfo(this.activity.businessType.orEmpty()),
            hasUserRegister = true,
            shouldNavigateToPostScreen = isSponsored,
        )
    }
}
