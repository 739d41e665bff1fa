/*
 * Provides the body of the listing-detail bottom sheet as a composable with a ColumnScope
 * receiver, and picks the content by sheet type. Lead sheets go to the activity's
 * CreateLeadBottomSheet, amenity sheets render the amenities list, and any other type draws
 * nothing. The WhatsApp button shows only when both the rentals-scheduling check and the
 * remote-config visibility flag are true.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.ldp.ui.renderAmenitiesContent
import app.gallery.model.toLdpListing

/**
 * All constructor values are captured once. The activity's viewModel, remote config and
 * resourceProviderLazy are read only when the content composes.
 */
internal class ListingDetailPageActivityListingDetailBottomSheetContent2(
    private val bottomSheetType: BottomSheetType,
    private val activity: ListingDetailPageActivity,
    private val listing: Listing,
    private val loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val leadMessage: String,
    private val onDismiss: () -> Unit
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Matching uses `is`, so every LeadBottomSheetType subtype shows the lead sheet. No
        // leadType is passed, so CreateLeadBottomSheet's default applies. The Amenities branch
        // draws on a white rectangle padded by the design system's spacing2, and passes the sheet
        // title, the listing converted by toLdpListing, and false.
        when (bottomSheetType) {
            is LeadBottomSheetType -> activity.CreateLeadBottomSheet(
                listing = listing,
                hasWhatsappButton = activity.viewModel.isScheduleRentalsEnabled() && activity.viewModel.remoteConfig.buildResult().getBoolean(RemoteConfigKeys.LDP_WHATSAPP_LEAD_VISIBLE),
                loginActivityLauncher = loginActivityLauncher,
                leadMessage = leadMessage,
                onDismiss = onDismiss
            )

            is Amenities -> bottomSheetType.amenities.let { amenities ->
                renderAmenitiesContent(
                    Modifier
                        .background(Color.White, shape = RectangleShape)
                        .padding(LocalSpacing.current.spacing2),
                    bottomSheetType.title,
                    amenities,
                    listing.toLdpListing(),
                    false,
                    activity.resourceProviderLazy.value
                )
            }

            else -> {}
        }
    }
}
