/*
 * Starts a phone lead by showing the consent dialog: accepting dismisses the sheet, logs the lead
 * and dials, while the other outcome shows a terms warning.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.jalderex.core.domain.entity.listing.Listing

class ResultPagePhoneLeadAction(
    private val context: Context,
    private val provider: ResultPageComposableResourceProviderImpl,
    private val listing: Listing,
    private val onDismissBottomSheet: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // The dialog takes an AppCompatActivity, so the context given here must be one.
        provider.navigationProvider.openLGPDConsentDialog(
            context as AppCompatActivity,
            ResultPagePhoneLeadAcceptedAction(
                context,
                provider,
                listing,
                onDismissBottomSheet
            ),
            ResultPageTermsWarningAction(context)
        )
    }

}
