/*
 * Acts as a click handler that opens the email lead form for the listing through the provider,
 * with results going to the given activity result launcher.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.model.LeadType

class GetLeadModalBottomSheet3(
    private val provider: SeldaVexComposableResourceProviderImpl,
    private val context: Context,
    private val listing: Listing,
    private val activityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {
    override fun invoke() {
        // Unlike the WhatsApp handler, this path checks no submission status first and passes
        // false as the last argument.
        provider.launchLeadForm(
            context,
            listing,
            LeadType.EMAIL,
            activityResultLauncher,
            false
        )
    }
}
