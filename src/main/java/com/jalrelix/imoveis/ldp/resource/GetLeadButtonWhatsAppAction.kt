/*
 * Starts a WhatsApp lead in two steps: the view model's checkFormSubmissionStatus runs first, and
 * the lead form opens only through the callback built here.
 */
package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import com.brimeria.ldp.entity.listing.LDPListing

internal class GetLeadButtonWhatsAppAction(
    private val provider: LDPComposableResourceProviderImpl,
    private val context: Context,
    private val listing: LDPListing,
    private val leadActivityLauncher: ManagedActivityResultLauncher<*, *>,
) : () -> Unit {
    override fun invoke() {
        val viewModel = provider.viewModel
        val whatsAppCallback = GetLeadButtonWhatsAppCallback(provider, context, listing, leadActivityLauncher)

        // Whether and when the callback runs, and with which opt-in value, is decided by
        // checkFormSubmissionStatus.
        viewModel.checkFormSubmissionStatus(whatsAppCallback)
    }
}
