package br.com.jalrelix.imoveis.ui.activities

import android.content.Intent

import br.com.jalrelix.imoveis.enums.TransactionTypeDeepLink

import com.jalrelix.imoveis.ldp.ui.ListingDetailPageActivity

internal class MainActivityGetNavigationProvider6(
    arity: Int,
    private val receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<String, Unit> {

    /**
     * p0 is passed to the detail page unchanged as the "data" extra.
     */
    override fun invoke(p0: String) {
        val activity = receiver as MainActivity
        // RENTAL is used only when p0 contains the ALUGUEL deep-link value; otherwise the extra is
        // stored as null.
        val businessType =
            if (p0.contains(TransactionTypeDeepLink.getTypeValue(TransactionTypeDeepLink.ALUGUEl))) {
                "RENTAL"
            } else {
                null
            }

        val intent = Intent(activity, ListingDetailPageActivity::class.java)
        intent.putExtra("data", p0)
        intent.putExtra("Extra_businessType", businessType)
        intent.putExtra("OrigemGoogle", true)
        intent.putExtra("screenSource", "deeplink")
        // The app's own link (DeepLinkNavigator.openListingDetails) names its listing, source and
        // business type in extras, not in the url; they reach the detail page over the values above.
        activity.intent.takeIf { it.hasExtra("EXTRA_LISTING_ID") }?.extras?.let { intent.putExtras(it) }
        // It goes through settingsResultLauncher, so the detail page's result is delivered back to
        // this activity.
        activity.settingsResultLauncher.launch(intent)
    }
}
