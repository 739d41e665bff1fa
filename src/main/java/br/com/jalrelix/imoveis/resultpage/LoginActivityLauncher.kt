package br.com.jalrelix.imoveis.resultpage

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import com.jalderex.core.domain.entity.listing.Listing
import app.resultpage.ResultPageGetListingCardData

internal class LoginActivityLauncher(
    val provider: ResultPageComposableResourceProviderImpl,
    private val context: Context,
    private val listingCardData: ResultPageGetListingCardData,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val listing = listingCardData.item as Listing
            // The context must be an AppCompatActivity; the cast throws otherwise.
            val activity = context as AppCompatActivity
            provider.navigationProvider.openLGPDConsentDialog(
                activity,
                {
                    // The first callback sends the phone lead and ignores its completion.
                    provider.sendPhoneLead(context, listing) {}
                },
                {
                    // The second starts whatever intent the dialog hands back.
                    context.startActivity(it)
                },
            )
        }
    }
}
