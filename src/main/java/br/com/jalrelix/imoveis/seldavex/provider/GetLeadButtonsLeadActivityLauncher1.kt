/*
 * Handles the lead form activity result: on success it reads the lead type from the returned
 * intent and, for WhatsApp leads, opens WhatsApp with the listing's primary phone and a prefilled
 * message.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResult
import br.com.jalrelix.imoveis.seldavex.R
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.lead.model.LeadType
import app.links.DrawableResources
import app.gallery.model.getPrimaryPhone
import app.ui.util.toAbsoluteUrl

class GetLeadButtonsLeadActivityLauncher1(
    private val context: Context,
    private val listing: Listing
) : (ActivityResult) -> Unit  {
    override fun invoke(result: ActivityResult)  {
        // Any result code other than RESULT_OK ends here with no action.
        if (result.resultCode == Activity.RESULT_OK) {
            val leadType =
                result.data?.let {
                    // API 33 added the typed getParcelableExtra overload, so older versions use
                    // the deprecated form. A missing intent or extra leaves leadType null, which
                    // skips WhatsApp.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelableExtra("leadType", LeadType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelableExtra<LeadType>("leadType")
                    }
                }
            // Only a WhatsApp lead continues the conversation in WhatsApp
            if (leadType == LeadType.WHATSAPP) {
                val phone = listing.getPrimaryPhone()
                    .orEmpty()
                val message =
                    context.getString(R.string.lead_form_message, listing.link?.href.toAbsoluteUrl(), listing.externalId)
                DrawableResources.openWhatsApp(context, phone, message)
            }
        }
    }

}
