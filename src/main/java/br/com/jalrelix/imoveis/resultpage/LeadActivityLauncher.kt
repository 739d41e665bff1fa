/*
 * Handles the result of the lead activity. On RESULT_OK with a WhatsApp lead type, it builds a
 * message from the card's listing and opens WhatsApp with that listing's number; any other result
 * code or lead type does nothing.
 */
package br.com.jalrelix.imoveis.resultpage

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResult
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.model.LeadType
import mapper.ListingMapper
import app.links.DrawableResources
import listingcard.ListingCardData
import app.ui.util.toAbsoluteUrl

internal class LeadActivityLauncher(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val context: Context,
    private val listingCardData: ListingCardData,
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // From API 33 (TIRAMISU) the extra is read with the typed getParcelableExtra, and
            // below that with the untyped one. With no result intent, leadType stays null and the
            // WhatsApp branch is skipped.
            val leadType = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelableExtra("leadType", LeadType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelableExtra<LeadType>("leadType")
                }
            }
            if (leadType == LeadType.WHATSAPP) {
                val listing = listingCardData.item as Listing
                // When the mapper finds no WhatsApp number, an empty phone string is still passed
                // on to openWhatsApp.
                val phone = ListingMapper.getWhatsAppNumber(listing) ?: ""
                val message = context.getString(
                    R.string.result_page_lead_form_message,
                    listing.link?.href.toAbsoluteUrl(),
                    listing.externalId,
                )
                DrawableResources.openWhatsApp(context, phone, message)
            }
        }
    }
}
