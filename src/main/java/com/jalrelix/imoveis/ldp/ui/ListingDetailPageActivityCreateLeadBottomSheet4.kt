/*
 * Stores the arguments for the activity's CreateLeadBottomSheet composable and passes them through
 * when called, so the sheet can be handed around as a plain composable lambda. Here
 * hasWhatsappButton and leadType come fixed from the caller, unlike
 * ListingDetailPageActivityListingDetailBottomSheetContent2, which computes the button flag and
 * passes no lead type.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.model.LeadType

internal class ListingDetailPageActivityCreateLeadBottomSheet4(
    private val activity: ListingDetailPageActivity,
    private val listing: Listing,
    private val hasWhatsappButton: Boolean,
    private val leadType: LeadType,
    private val loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val leadMessage: String,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Must be called from inside a composition, because CreateLeadBottomSheet is a composable
        // member of the activity.
        activity.CreateLeadBottomSheet(
            listing = listing,
            hasWhatsappButton = hasWhatsappButton,
            leadType = leadType,
            leadMessage = leadMessage,
            loginActivityLauncher = loginActivityLauncher,
            onDismiss = onDismiss
        )
    }
}
