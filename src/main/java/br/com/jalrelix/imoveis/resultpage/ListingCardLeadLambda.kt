package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import app.gallery.model.ListingMapper2
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.lead.model.LeadType
import com.brimeria.lead.ui.buttons.LeadButtons
import ui.listingcard.entity.AndroidViewsListing
import kotlin.jvm.functions.Function2

/**
 * Card content with the lead buttons and, when requested, the lead bottom sheet.
 */
internal class ListingCardLeadLambda(
    private val provider: ResultPageComposableResourceProviderImpl,
    private val listing: Listing,
    private val loginActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val leadActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val cardListing: AndroidViewsListing,
    private val context: Context
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 0b1011 == 0b0010 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            DesignSystemTheme(
                composableLambda(p1, 823705134, true) { composer: Composer, changed: Int ->
                    if (changed and 0b1011 == 0b0010 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // rememberedValue reads slots by position, so the two states must always
                        // be remembered in this order. Both start false and survive
                        // recompositions.
                        var showBottomSheetState = composer.rememberedValue()
                        if (showBottomSheetState == Composer.Empty) {
                            showBottomSheetState = mutableStateOf(false, structuralEqualityPolicy())
                            composer.updateRememberedValue(showBottomSheetState)
                        }
                        val showBottomSheet = showBottomSheetState as MutableState<Boolean>
                        var isWhatsAppButtonState = composer.rememberedValue()
                        if (isWhatsAppButtonState == Composer.Empty) {
                            isWhatsAppButtonState = mutableStateOf(false, structuralEqualityPolicy())
                            composer.updateRememberedValue(isWhatsAppButtonState)
                        }
                        val isWhatsAppButton = isWhatsAppButtonState as MutableState<Boolean>

                        // The group keeps slot positions aligned whether or not the sheet branch
                        // runs on this pass.
                        composer.startReplaceableGroup(-1268071637)
                        // The sheet opens through the contact button, which clears
                        // isWhatsAppButton before setting showBottomSheet.
                        if (showBottomSheet.value && !isWhatsAppButton.value) {
                            val primaryPhone = ListingMapper2.getPrimaryPhone(listing)
                            // The phone number is offered only when the listing has a primary
                            // phone.
                            val shouldShowPhoneNumber = primaryPhone != null
                            // Always false here, because this branch requires isWhatsAppButton to
                            // be false.
                            val navigateToWhatsapp = isWhatsAppButton.value
                            val dismissChanged = composer.changed(showBottomSheet)
                            var onDismiss = composer.rememberedValue()
                            // The dismiss lambda is rebuilt only when the state object changes, so
                            // its identity stays stable across recompositions.
                            if (dismissChanged || onDismiss == Composer.Empty) {
                                onDismiss = {
                                    showBottomSheet.value = false
                                }
                                composer.updateRememberedValue(onDismiss)
                            }
                            provider.resultPageLeadBottomSheet(
                                Modifier,
                                shouldShowPhoneNumber,
                                listing,
                                navigateToWhatsapp,
                                loginActivityLauncher,
                                leadActivityLauncher,
                                onDismiss as () -> Unit,
                                composer,
                                17072646,
                                0
                            )
                        }
                        composer.endReplaceableGroup()

                        val modifier = Modifier.fillMaxWidth()
                            .padding(top = composer.consume(DesignSystemLocals.LocalSpacing).spacing1)
                        val isSeeDescriptionButtonShown = cardListing.description.isNullOrEmpty().not()
                        // The non-short-circuit "or" makes both changed() calls run every time,
                        // keeping their slot reads in a fixed order.
                        val contactChanged =
                            composer.changed(isWhatsAppButton) or composer.changed(showBottomSheet)
                        var onContactButtonClick = composer.rememberedValue()
                        // Rebuilt only when one of the two state objects changes; otherwise the
                        // remembered lambda is reused.
                        if (contactChanged || onContactButtonClick == Composer.Empty) {
                            onContactButtonClick = {
                                isWhatsAppButton.value = false
                                showBottomSheet.value = true
                            }
                            composer.updateRememberedValue(onContactButtonClick)
                        }
                        LeadButtons(
                            modifier,
                            isSeeDescriptionButtonShown,
                            onContactButtonClick as () -> Unit,
                            {
                                // Both branches open a WhatsApp lead from the card and differ only
                                // in the last flag. checkFormSubmissionStatus decides which one
                                // runs.
                                provider.viewModel.checkFormSubmissionStatus(
                                    {
                                        provider.openLead(
                                            context,
                                            listing,
                                            LeadType.WHATSAPP,
                                            leadActivityLauncher,
                                            com.brimeria.lead.entity.LeadSubject.RESULT_PAGE_LISTING_CARD,
                                            true
                                        )
                                    },
                                    {
                                        provider.openLead(
                                            context,
                                            listing,
                                            LeadType.WHATSAPP,
                                            leadActivityLauncher,
                                            com.brimeria.lead.entity.LeadSubject.RESULT_PAGE_LISTING_CARD,
                                            false
                                        )
                                    }
                                )
                            },
                            composer,
                            0
                        )
                    }
                },
                p1,
                6
            )
        }
    }
}
