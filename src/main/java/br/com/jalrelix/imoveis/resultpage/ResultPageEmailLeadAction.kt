/*
 * Opens the lead form for one listing in email mode when invoked. It hands the caller's context
 * and result launcher to the shared resource provider.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

class ResultPageEmailLeadAction(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val context: Context,
    private val listing: Listing,
    private val activityResultLauncher: ActivityResultLauncher<Intent>,
) : () -> Unit {

    override fun invoke() {
        // Lead type, subject and the trailing false flag are fixed here; only the listing and the
        // launcher vary between instances.
        provider.openLeadForm(
            context,
            listing,
            LeadType.EMAIL,
            activityResultLauncher,
            LeadSubject.RESULT_PAGE_LISTING_CARD,
            false,
        )
    }

}
