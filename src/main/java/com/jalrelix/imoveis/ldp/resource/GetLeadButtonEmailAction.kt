/*
 * Starts an email lead for the listing. It opens the lead form through the provider with the email
 * type, the card marked as selected and WhatsApp opt-in off, and then hides the bottom sheet.
 */
package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SheetState
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.lead.model.LeadType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GetLeadButtonEmailAction(
    private val provider: LDPComposableResourceProviderImpl,
    private val context: Context,
    private val listing: LDPListing,
    private val leadActivityLauncher: ManagedActivityResultLauncher<*, *>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        provider.openLeadForm(
            context = context,
            leadType = LeadType.EMAIL,
            listing = listing,
            isCardSelected = true,
            whatsAppOptin = false,
            leadActivityLauncher = leadActivityLauncher,
        )

        // SheetState.hide suspends, so it runs in a launched coroutine; invoke returns without
        // waiting for the sheet to finish hiding.
        coroutineScope.launch(block = GetLeadButtonEmailHideSheetBlock(sheetState))
    }
}
