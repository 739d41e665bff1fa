/*
 * Draws a full-width contact button inset from the navigation bar and padded by spacing05. It
 * wires two callbacks: one sets the shared bottomSheetType to open the contact sheet, the other
 * starts the activity's WhatsApp lead flow.
 */
package com.jalrelix.imoveis.ldp.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.lead.ui.buttons.LeadContactButton

class WhatsappButtonContent(
    private val context: Context,
    private val bottomSheetType: MutableState<LeadBottomSheetType?>,
    private val listing: Listing,
    private val activity: ListingDetailPageActivity,
) {

    @Composable
    operator fun invoke() {
        val modifier = Modifier.navigationBarsPadding().fillMaxWidth()
        val buttonPadding = DesignSystemLocals.LocalSpacing.current.spacing05
        // The WhatsApp flag is true only when whatsappNumber is neither null nor blank, so a value
        // of only spaces gives false.
        val showWhatsApp = listing.whatsappNumber.isNullOrBlank().not()
        LeadContactButton(
            modifier.padding(buttonPadding),
            showWhatsApp,
            ShowBottomSheetAction(bottomSheetType),
            WhatsappLeadAction(activity, context),
        )
    }
}
