package br.com.jalrelix.imoveis.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.commons.entity.ListingInfo
import br.com.jalrelix.imoveis.lgpd.ConsentDialogManager
import br.com.jalrelix.imoveis.mvvmlive.similarProperties.SimilarPropertiesActivity
import br.com.jalrelix.imoveis.util.InAppReview
import br.com.jalrelix.imoveis.util.Util
import com.jalderex.core.domain.entity.listing.Listing
import app.gallery.model.getPrimaryPhone
import app.gallery.model.isDevelopment
import app.links.DrawableResources.openWhatsApp as openWhatsAppChat
import app.ui.util.toAbsoluteUrl

class LocalLdpNavigationProviderImpl(
    private val consentDialogManager: ConsentDialogManager,
    private val inAppReview: InAppReview,
) {
    fun openLoginFlow(context: Context, loginActivityResultLauncher: ActivityResultLauncher<Intent>) {
        // The activity's outcome goes to the callback registered with the launcher.
        loginActivityResultLauncher.launch(Intent(context, MainNavActivity::class.java))
    }

    fun openLGPDConsentDialog(
        activity: AppCompatActivity,
        accepted: () -> Unit,
        cancelled: () -> Unit
    ) {
        // Observation starts before the dialog is shown, so the observer exists before the user
        // can answer.
        consentDialogManager.observeConsent(activity)
        consentDialogManager.showConsentDialog(activity, accepted, cancelled)
    }

    fun disposeLGPDRunner() {
        // This disposes the runner's whole bag. An RxJava CompositeDisposable that is already
        // disposed disposes anything added to it later.
        consentDialogManager.actionRunner.disposableBag.dispose()
    }

    fun openPostLeadScreen(context: Context, listing: Listing?) {
        // A null listing puts a null id extra. isDevelopment is read on a nullable receiver, so
        // it must handle null.
        val listingId = listing?.id
        val isDevelopment = listing.isDevelopment
        val intent = Intent(context, SimilarPropertiesActivity::class.java)
        intent.putExtra("EXTRA_LISTING_ID", listingId)
        intent.putExtra("EXTRA_IS_DEVELOPMENT", isDevelopment)
        context.startActivity(intent)
    }

    fun openAppReviewFlow(activity: Activity) {
        inAppReview.showInAppReviewFromLdp(activity)
    }

    fun shareListing(context: Activity, listingInfo: ListingInfo, selectedBusinessType: String) {
        Util.shareImovel(context, listingInfo, selectedBusinessType)
    }

    /**
     * A missing listing or phone becomes an empty phone string. The link goes on as the listing's
     * path; the other overload makes it absolute.
     */
    fun openWhatsApp(context: Context, listing: Listing?) =
            openWhatsApp(context,
                    listing?.getPrimaryPhone().orEmpty(),
                    listing?.link?.href,
                    listing?.externalId)

    /**
     * The message embeds the link, made absolute from the listing's path, and the id. String
     * formatting renders a null id as "null".
     */
    fun openWhatsApp(context: Context, phone: String?, link: String?, id: String?) =
            openWhatsAppChat(context,
                    phone.orEmpty(),
                    context.getString(R.string.result_page_lead_form_message, link.toAbsoluteUrl(), id))
}
