package com.jalrelix.imoveis.ldp.resource

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.activity.result.ActivityResult
import br.com.jalrelix.imoveis.mvvmlive.similarProperties.SimilarPropertiesActivity
import com.brimeria.lead.model.LeadType
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util2.CommonUtils
import com.jalderex.core.domain.entity.recommendations.RecommendationOptions
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import analytics.pageCategory
import com.brimeria.ldp.entity.listing.LDPListing
import navigation.LdpNavigationProvider
import br.com.jalrelix.imoveis.navigation.LocalLdpNavigationProviderImpl
import br.com.jalrelix.imoveis.provider.LDPAnalyticsProviderImpl
import br.com.jalrelix.imoveis.provider.UserPreferencesProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalrelix.imoveis.ldp.entity.GalleryAction
import com.jalrelix.imoveis.ldp.entity.LDPGallerySubject
import com.jalrelix.imoveis.ldp.entity.LDPScreen
import com.jalrelix.imoveis.ldp.provider.LDPTermsAgreementProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.listing.LDPComposableResourceProviderInteractors
import app.listing.RecommendersInfo
import br.com.jalrelix.imoveis.resultpage.navigation.ResultPageMessageProvider as MessageNavigator

class LdpViewModel(
    val useCases: LDPComposableResourceProviderInteractors,
    val analyticsProvider: LDPAnalyticsProviderImpl,
    val messageProvider: MessageNavigator,
    val userPreferencesProvider: UserPreferencesProvider,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val localNavigationProvider: LocalLdpNavigationProviderImpl,
    private val termsAgreementProvider: LDPTermsAgreementProvider,
    private val galleryNavigator: LdpNavigationProvider
) : ViewModel() {
    /**
     * Starts with empty recommender and favorite-id lists rather than null.
     */
    internal val mutableState = MutableStateFlow(RecommendersInfo(recommenders = emptyList(), favoriteIds = emptyList()))
    /**
     * Items start empty. Only the read-only StateFlow below is exposed, so nothing outside this
     * class can emit.
     */
    private val _items = MutableStateFlow(emptyList<Any>())
    val items = _items.asStateFlow()

    /** The loaded recommenders and the ids of the user's favourites, read by the similars carousel. */
    val recommenders = mutableState.asStateFlow()

    /**
     * Loads the recommendations for [options]. The favourite ids are read once before; a failure
     * there is reported and counts as no favourites. Each emission replaces the whole state; an
     * error in the flow is reported and ends the load.
     */
    fun loadRecommendations(options: RecommendationOptions) {
        viewModelScope.launch { LdpViewModelLoadRecommendations1(this@LdpViewModel, options).invoke() }
    }

    /** Refreshes the favourite ids; a failed lookup is reported and clears them. */
    fun loadFavoriteIds() {
        viewModelScope.launch { LdpViewModelLoadFavoriteIds1(this@LdpViewModel).invoke() }
    }

    /** Opens the full gallery of [listing] at its first image; the navigator tracks the opening. */
    fun openGalleryImage(listing: LDPListing, images: List<String>, context: Context) {
        galleryNavigator.openGallery(context, listing, 0)
    }

    /** Tracks the swipe to [position] in the hero gallery of [listing], whose images are [images]. */
    fun openGalleryItem(listing: LDPListing, images: List<String>, position: Int) {
        analyticsProvider.sendGalleryEvent(
            position, listing.id, images.size, GalleryAction.SWIPE, LDPGallerySubject.PHOTO,
            LDPScreen.HERO_GALLERY, listing.pageCategory()
        )
    }

    /** Tracks the swipe to [position] in the unit gallery of [listing], whose images are [images]. */
    fun trackGalleryAction(listing: LDPListing, images: List<String>, position: Int) {
        analyticsProvider.sendGalleryEvent(
            position, listing.id, images.size, GalleryAction.SWIPE, LDPGallerySubject.PHOTO,
            LDPScreen.UNIT_GALLERY, listing.pageCategory()
        )
    }

    /**
     * Handles the lead form's return for [listing]. Cancelled or failed forms are ignored. A
     * WhatsApp lead opens the chat with the listing's WhatsApp number; any other opens the
     * post-lead (similar properties) screen unless the form asked to skip it.
     */
    fun onLeadResult(result: ActivityResult, context: Context, listing: LDPListing) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val leadType = data?.let {
                if (Build.VERSION.SDK_INT >= 33)
                    it.getParcelableExtra("leadType", LeadType::class.java)
                else
                    it.getParcelableExtra<LeadType>("leadType")
            }
            val shouldSkipSimilar = data?.getBooleanExtra("skipLoadSimilarProperties", false) ?: false

            if (leadType == LeadType.WHATSAPP) {
                localNavigationProvider.openWhatsApp(context, listing.whatsappNumber, listing.link?.href, listing.id)
                return
            }

            if (!shouldSkipSimilar) {
                val intent = Intent(context, SimilarPropertiesActivity::class.java)
                intent.putExtra("EXTRA_LISTING_ID", listing.id)
                intent.putExtra("EXTRA_IS_DEVELOPMENT", listing.listingType == "DEVELOPMENT")
                context.startActivity(intent)
            }
        }
    }

    /**
     * Asks for the WhatsApp lead consent. Accepted, [onFlowAction] learns whether the user's
     * contact data was already saved by a sent form; declined, it gets false.
     */
    fun checkFormSubmissionStatus(onFlowAction: (Boolean) -> Unit) {
        termsAgreementProvider.openWhatsappLeadConsent(
            LdpViewModelCheckFormSubmissionStatus1(this, onFlowAction),
            LdpViewModelCheckFormSubmissionStatus2(onFlowAction)
        )
    }

    /** Opens the login flow; its result comes back to [launcher]. */
    fun login(listingId: String, context: Context, launcher: ActivityResultLauncher<Intent>) {
        localNavigationProvider.openLoginFlow(context, launcher)
    }

    /**
     * Falls back to "SALE" when no filter params are loaded or they carry no business type.
     */
    fun getBusinessType(): String {
        val filterParams = useCases.loadFilterParamsInteractor.execute()
        return filterParams?.businessType ?: "SALE"
    }

    /**
     * Forwards the gallery event unchanged. Category may be null.
     */
    fun trackGalleryAction(
        position: Int,
        listingId: String,
        galleryLength: Int,
        action: GalleryAction,
        subject: LDPGallerySubject,
        screen: LDPScreen,
        category: PageCategory?
    ) {
        analyticsProvider.sendGalleryEvent(
            position, listingId, galleryLength, action, subject, screen, category
        )
    }
}
