/*
 * Draws the lead buttons for a result page card and, when asked, a lead bottom sheet above them.
 * Two remembered flags drive it. The first button callback clears isWhatsAppButton and raises
 * showBottomSheet, so the next composition shows ResultPageLeadBottomSheet until its dismiss
 * callback lowers the flag again. The second callback opens the WhatsApp lead form through
 * CheckFormSubmissionStatusAction and changes neither flag.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.gallery.model.ListingMapper2
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.buttons.LeadButtons
import ui.listingcard.entity.AndroidViewsListing

internal class ListingCardLeadLambda(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val listing: Listing,
    private val loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val leadActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val cardListing: AndroidViewsListing,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        DesignSystemTheme {
            // Both states start false and survive recompositions.
            val showBottomSheet = remember { mutableStateOf(false) }
            val isWhatsAppButton = remember { mutableStateOf(false) }

            if (showBottomSheet.value && !isWhatsAppButton.value) {
                // The sheet offers the phone number only when getPrimaryPhone returns a non-null
                // value for the listing.
                val shouldShowPhoneNumber = ListingMapper2.getPrimaryPhone(listing) != null
                // The enclosing condition requires isWhatsAppButton to be false, so this value is
                // always false inside this branch.
                val navigateToWhatsapp = isWhatsAppButton.value
                // The last argument is the dismiss callback, and setting showBottomSheet to false
                // drops the sheet from the next recomposition.
                provider.ResultPageLeadBottomSheet(
                    Modifier,
                    shouldShowPhoneNumber,
                    listing,
                    navigateToWhatsapp,
                    loginActivityLauncher,
                    leadActivityLauncher,
                    { showBottomSheet.value = false }
                )
            }

            val modifier = Modifier.fillMaxWidth()
                .padding(top = DesignSystemLocals.LocalSpacing.current.spacing1)
            // A description that is null or empty hides the see-description button, and any other
            // text shows it.
            val isSeeDescriptionButtonShown = cardListing.description.isNullOrEmpty().not()
            LeadButtons(
                modifier,
                isSeeDescriptionButtonShown,
                {
                    // Clearing this flag before raising showBottomSheet keeps the condition above
                    // true, so the sheet opens on the next recomposition.
                    isWhatsAppButton.value = false
                    showBottomSheet.value = true
                },
                {
                    // Both branches open a WhatsApp lead from the card and differ only in the last
                    // flag. CheckFormSubmissionStatusAction decides which one runs.
                    CheckFormSubmissionStatusAction(
                        provider.viewModel,
                        {
                            provider.openLeadForm(
                                context,
                                listing,
                                LeadType.WHATSAPP,
                                leadActivityLauncher,
                                com.brimeria.lead.entity.LeadSubject.RESULT_PAGE_LISTING_CARD,
                                true
                            )
                        },
                        {
                            provider.openLeadForm(
                                context,
                                listing,
                                LeadType.WHATSAPP,
                                leadActivityLauncher,
                                com.brimeria.lead.entity.LeadSubject.RESULT_PAGE_LISTING_CARD,
                                false
                            )
                        }
                    )()
                }
            )
        }
    }
}
