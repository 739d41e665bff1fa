/*
 * Renders the listing detail screen's bottom action area from the current ListingDetailState, and
 * draws nothing unless that state is Success. On success it stores the listing on the activity and
 * then picks one of three views. An enhanced development gets development lead buttons once a unit
 * listing is loaded. Any other listing gets either a rentals scheduler row or a contact button,
 * and both of these change the shared bottomSheetType state.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.ui.buttons.LeadDevelopmentButtons
import app.gallery.model.ListingMapper2
import mapper.toListingInfo
import app.util2.CommonUtils

class ListingDetailStateContent(
    private val activity: ListingDetailPageActivity,
    private val state: State<ListingDetailState>,
    private val unitListing: MutableState<LDPListing?>,
    private val context: Context,
    private val bottomSheetType: MutableState<LeadBottomSheetType?>,
) {

    @Composable
    operator fun invoke() {
        val stateValue = this.state.value
        if (stateValue is ListingDetailState.Success) {
            val listing = stateValue.listing
            // Written on every recomposition that sees Success, so the activity holds the listing
            // most recently shown.
            activity.listing = listing
            // Comparing with true treats a null enhancedDevelopment as false, which sends that
            // listing to the else branch.
            if (listing.enhancedDevelopment == true) {
                val unitListingMaybe = this.unitListing.value
                // leadListing stays null until unitListing holds a value, and until then nothing
                // is drawn for an enhanced development.
                val leadListing = unitListingMaybe?.let {
                    val leadInfo = toListingInfo(it, activity.businessType)
                    val leadBusinessType = CommonUtils
                        .toLeadBusinessType(activity.businessType ?: "SALE")
                    // A missing price from the view model is passed on as 0.0.
                    ListingMapper2.toLeadListingFromInfo(leadInfo, leadBusinessType, activity.getViewModel().price() ?: 0.0)
                }
                if (leadListing != null) {
                    LeadDevelopmentButtons(
                        modifier = Modifier.fillMaxWidth(),
                        source = LeadScreenSource.DEVELOPMENT_ENTERPRISE_DETAIL_PAGE,
                        subject = LeadSubject.TOP_LEAD_ACTIONS,
                        listing = leadListing,
                        hasCustomDesign = false,
                        sourceType = LeadSourceType.RANKING,
                        sessionId = listing.sourceId ?: "",
                        onAction = ActionItem(activity, context, listing),
                        onDismiss = ActionItem2(activity),
                    )
                }
            } else {
                // The view model decides between the rentals scheduler row and the contact button,
                // and both are wrapped in a Surface with the same background modifier.
                val showRentalsScheduler = activity.getViewModel().shouldShowRentalsScheduler()
                // Bottom bar background follows the design system's dark or light palette
                val colors = if (DesignSystemLocals.LocalIsDarkTheme.current) {
                    DesignSystemLocals.LocalDarkColors.current
                } else {
                    DesignSystemLocals.LocalLightColors.current
                }
                val modifier = Modifier
                    .background(colors.background.primary, RectangleShape)
                    .fillMaxWidth()
                if (showRentalsScheduler) {
                    Surface(modifier = modifier) {
                        BottomSheetContentLambda(bottomSheetType, listing)()
                    }
                } else {
                    Surface(modifier = modifier) {
                        WhatsappButtonContent(context, bottomSheetType, listing, activity)()
                    }
                }
            }
        }
    }
}
