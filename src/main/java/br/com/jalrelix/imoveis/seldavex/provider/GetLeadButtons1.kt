/*
 * Acts as a no-argument click handler that asks the provider's view model for the form submission
 * status and then opens the WhatsApp lead form for the listing through the provider.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.model.LeadType

class GetLeadButtons1(
    private val provider: SeldaVexComposableResourceProviderImpl,
    private val context: Context,
    private val listing: Listing,
    private val leadActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {
    override fun invoke() {
        // launchLeadForm runs only inside this callback, so the form opens once the status is
        // known and receives it as isEnabled; if the callback is not invoked, nothing is launched.
        provider.viewModel.checkFormSubmissionStatus { isEnabled ->
            provider.launchLeadForm(
                context,
                listing,
                LeadType.WHATSAPP,
                leadActivityLauncher,
                isEnabled
            )
        }
    }
}
