/*
 * Handles the login activity result. On RESULT_OK it shows the consent dialog, passing a callback
 * that runs the phone lead action for the card's listing, plus the terms warning action.
 */
package br.com.jalrelix.imoveis.resultpage

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import com.jalderex.core.domain.entity.listing.Listing
import listingcard.ListingCardData

internal class LoginActivityLauncher(
    val provider: ResultPageComposableResourceProviderImpl,
    private val context: Context,
    private val listingCardData: ListingCardData,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val listing = listingCardData.item as Listing
            // The context must be an AppCompatActivity, or this cast throws.
            val activity = context as AppCompatActivity
            provider.navigationProvider.openLGPDConsentDialog(
                activity,
                {
                    // Builds the action with an empty trailing lambda and invokes it at once, so
                    // the lead step runs only when the dialog calls back.
                    ResultPagePhoneLeadAcceptedAction(context, provider, listing) {}()
                },
                // The second shows the terms warning.
                ResultPageTermsWarningAction(context),
            )
        }
    }
}
