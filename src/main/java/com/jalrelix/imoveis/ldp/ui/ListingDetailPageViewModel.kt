package com.jalrelix.imoveis.ldp.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics2.Analytics2
import listingrules.hasMultipleListings
import app.deeplink.ListingSourceResolver
import app.listing.DeduplicationState as DeduplicationState2
import state.PageState
import app.util2.CommonUtils

import br.com.jalrelix.imoveis.provider.UserPreferencesProvider
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider

import com.jalderex.core.domain.entity.account.response.UserResponse
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.advertiser.GetAdvertiserInfoInteractor
import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.jalderex.core.domain.interactor.listing.GetExpandedListingsInteractor
import com.jalderex.core.domain.interactor.listing.GetListingByIdInteractor
import com.jalderex.core.domain.interactor.mortgage.GetMortgageRulesInteractor
import com.jalderex.core.domain.interactor.nextlisting.NextListingAlertInteractor
import com.jalderex.core.domain.interactor.viewedproperties.GetViewedListingIdsInteractor
import com.jalderex.core.domain.interactor.viewedproperties.SaveViewedListingIdInteractor
import com.brimeria.ldp.entity.listing.AdvertiserRating
import com.brimeria.ldp.entity.listing.LDPAdvertiserInfo
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType
import com.jalrelix.imoveis.ldp.provider.LDPTermsAgreementProvider
import com.jalrelix.imoveis.ldp.repository.ListingDetailRepositories

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import com.jalrelix.imoveis.ldp.entity.FavoriteState
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import br.com.jalrelix.imoveis.navigation.MainNavActivity
import io.reactivex.disposables.CompositeDisposable

internal class ListingDetailPageViewModel(
    val listingInteractor: GetListingByIdInteractor,
    val getMortgageRulesInteractor: GetMortgageRulesInteractor,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    val remoteConfig: RemoteConfigProvider,
    val userProfileInteractor: LocalUserProfileInteractor,
    val filterParamsInteractor: LoadFilterParamsInteractor,
    val listingDetailRepositories: ListingDetailRepositories,
    val favoriteInteractor: FavoriteInteractor,
    val deleteFavoriteInteractor: DeleteFavoriteInteractor,
    val favoriteInterestInteractor: FavoriteInterestInteractor,
    val userPreferencesProvider: UserPreferencesProvider,
    val termsAgreementProvider: LDPTermsAgreementProvider,
    val getExpandedListingsInteractor: GetExpandedListingsInteractor,
    val glossaryInteractor: GetLocalGlossaryInteractor,
    private val getAdvertiserInfoInteractor: GetAdvertiserInfoInteractor,
    val analytics: Analytics2,
    val nextListingAlertInteractor: NextListingAlertInteractor,
    val saveViewedListingIdInteractor: SaveViewedListingIdInteractor,
    val getViewedListingIdsInteractor: GetViewedListingIdsInteractor,
    val screenSourceTypeRule: ListingSourceResolver
) : ViewModel() {

    var pendingListingId: String? = null
    /**
     * This starts in Loading. Outside readers should use uiState, the read-only view.
     */
    val stateFlow = MutableStateFlow<UiState>(Loading)
    var currentListing: Listing? = null
    var pricingEntries: Map<Int, String>? = null
    var currentPricingIndex: Int = 1
    val listingsFlow = MutableStateFlow(listOf<Any>())

    val loadingFlow = MutableStateFlow(true)
    private val deduplicationFlow = MutableStateFlow(false)
    val deduplication = deduplicationFlow.asStateFlow()
    var isDeduplicationLoaded: Boolean = false
    var advertiserInfo: LDPAdvertiserInfo? = null

    val uiState: StateFlow<UiState> = stateFlow.asStateFlow()
    var transactionTypeText: String? = null

    val pageStateFlow = MutableStateFlow<PageState>(PageState.Initial)
    val pageState: StateFlow<PageState> = pageStateFlow.asStateFlow()
    var pageIndex: Int = 0
    var isLoadingAdvertiser = false
    val advertiserFlow = MutableStateFlow(DeduplicationState2())
    val advertiser = advertiserFlow.asStateFlow()

    init {
        // This runs once per ViewModel instance, as soon as it is constructed.
        viewModelScope.launch(Dispatchers.IO, block = ListingDetailPageViewModel1(this))
    }

    /**
     * Each call launches an independent coroutine. Earlier fetches still in flight are not
     * cancelled.
     */
    fun fetchListing(listingId: String) {
        viewModelScope.launch(block = ListingDetailPageViewModelFetchListing1(this, listingId))
    }

    /**
     * On any failure the error is only reported, and advertiserInfo keeps its previous value,
     * which may be null.
     */
    suspend fun fetchAdvertiserInfo(advertiserId: String) {
        try {
            val response = getAdvertiserInfoInteractor.execute(advertiserId)
            advertiserInfo = LDPAdvertiserInfo(
                isPremium = response.isPremium,
                advertiserRating = AdvertiserRating(
                    rating = response.advertiserRating.rating,
                    reviews = response.advertiserRating.reviews
                )
            )
        } catch (error: Exception) {
            CommonUtils.reportThrowable(error)
        }
    }

    /**
     * Returns "RENTAL" when transactionTypeText contains the lowercase "aluguel". Otherwise it
     * returns the stored filter business type, or "SALE" if there is none. For example, a null
     * text and no filter params give "SALE".
     */
    fun getBusinessType2(): String {
        return if (!transactionTypeText.isNullOrEmpty() && transactionTypeText?.contains(
                "aluguel"
            ) == true
        ) "RENTAL"
        else loadFilterParamsInteractor.execute()?.businessType ?: "SALE"
    }

    /**
     * This is false when pricingEntries is null or empty. Only the first entry's key is compared,
     * so the map's iteration order decides the result.
     */
    fun isPrimaryEntryMatched(): Boolean =
        pricingEntries?.entries?.firstOrNull()?.key == currentPricingIndex

    /**
     * This is null when no listing is loaded or no pricing entry's businessType equals the page's
     * business type (getBusinessType2). The first match wins.
     */
    fun getPrice(): Double? =
        currentListing?.pricingInfos?.firstOrNull { it.businessType == getBusinessType2() }?.price?.toDouble()

    /**
     * The cast throws if remoteConfig is any other provider type, and this method does not catch
     * it.
     */
    fun isDeduplicationEnabled(): Boolean =
        (remoteConfig as FirebaseRemoteConfigProvider).buildResult()
            .isEnabled(RemoteConfigKeys.DEDUPLICATION_2023_ENABLED)

    /**
     * This does nothing unless the current listing has multiple listings and the remote flag is
     * on.
     */
    fun loadDeduplication(isFromFirstRequest: Boolean) {
        if (hasMultipleListings(currentListing) && isDeduplicationEnabled()) {
            // The loading flag is cleared synchronously, before the coroutine starts.
            loadingFlow.value = false
            viewModelScope.launch(block = ListingDetailPageViewModelLoadDeduplication1(this, !isFromFirstRequest))
        }
    }

    /**
     * The phone falls back to the stored preferences key when the user has none. Name and email
     * default to empty strings.
     */
    internal fun createLeadParams(businessType2: String, key: String, listing: Listing): LeadParams {
        val user: UserResponse? =
            userProfileInteractor.execute()
        val coreListing2 = screenSourceTypeRule.resolveSource(listing, transactionTypeText)
        return LeadParams(
            message = key,
            phone = user?.phones?.firstOrNull()?.number
                ?: userPreferencesProvider.getPreferencesKey(),
            name = user?.name.orEmpty(),
            email = user?.emails?.firstOrNull()?.email.orEmpty(),
            moreInfoOptin = true,
            listingId = listing.id,
            accountId = listing.account.id,
            type = LeadType.PHONE_VIEW,
            screenSource = LeadScreenSource.LISTING_DETAIL_PAGE,
            businessType = CommonUtils.toLeadBusinessType(businessType2),
            // Mapped by the declaration order of the resolved SourceType; no source type stays null
            sourceType = when (coreListing2.type?.ordinal) {
                null -> null
                0 -> LeadSourceType.CONDOMINIUM
                1 -> LeadSourceType.RANKING
                2 -> LeadSourceType.SHOWCASE
                3 -> LeadSourceType.FIXED_TOP
                4 -> LeadSourceType.RESULT_PAGE_FIXED_TOP_CARD
                5 -> LeadSourceType.FAVORITE
                // Any ordinal above 6 falls through to RANKING, the same as ordinal 1.
                6 -> LeadSourceType.LISTING_OLX_ENHANCED_DEVELOPMENT
                else -> LeadSourceType.RANKING
            }
        )
    }

    /**
     * All three must hold: the remote flag, the account's "concierge" config being true, and a
     * business type other than "SALE". Any exception, including a failed cast, yields false.
     */
    fun isScheduleRentalsEnabled(): Boolean = try {
        (remoteConfig as FirebaseRemoteConfigProvider).buildResult()
            .isEnabled(RemoteConfigKeys.LDP_SCHEDULE_RENTALS_ENABLED) && (currentListing?.account?.config?.get(
            "concierge"
        ) ?: false) == true && getBusinessType2() != "SALE"
    } catch (e: Exception) {
        false
    }

    /**
     * The listing id becomes an empty string when no listing is loaded.
     */
    fun sendLead(screen: LeadScreenSource, subject: LeadSubject) {
        listingDetailRepositories.leadAnalyticsRepository.sendLeadFormOpenEvent(
            listingId = currentListing?.id.orEmpty(),
            screen = screen,
            subject = subject
        )
    }

    /** The listing on the page, or null before it loads. */
    val listing: Listing?
        get() = currentListing

    /** Whether the listing is a favorite; the snackbar flags say which message a change shows. */
    val favoriteState = MutableStateFlow<FavoriteState>(FavoriteState.Idle)

    /** True until the listing has loaded with rentals scheduling on. */
    val scheduleRentalsLoading = MutableStateFlow(true)

    /** The id of the last phone-view lead sent from this page, null until one is sent. */
    val leadStateFlow = MutableStateFlow<String?>(null)
    val leadState: StateFlow<String?> = leadStateFlow.asStateFlow()

    /** Analytics flow name: the page's business type. */
    fun getFlowName(): String = getBusinessType2()

    fun showAdvertiserLoading(show: Boolean) {
        isLoadingAdvertiser = show
    }

    /**
     * Asks for the WhatsApp lead consent first. Accepted, the callback learns whether the user's
     * contact data was already saved by a sent form; declined, it gets false.
     */
    fun checkFormSubmissionStatus(onFlowAction: (Boolean) -> Unit) {
        termsAgreementProvider.openWhatsappLeadConsent(
            ListingDetailPageViewModelCheckFormSubmissionStatus1(this, onFlowAction),
            ListingDetailPageViewModelCheckFormSubmissionStatus2(onFlowAction)
        )
    }

    /** Sends a phone-view lead for [listing] with [message]. */
    fun sendPhoneLead(listing: Listing, message: String) {
        viewModelScope.launch(block = ListingDetailPageViewModelSendPhoneLead11(this, createLeadParams(getBusinessType2(), message, listing)))
    }

    /** Sends a phone-view lead from [leadParams] built beforehand; the lead id lands in [leadState]. */
    suspend fun sendPhoneLead(leadParams: LeadParams) =
        ListingDetailPageViewModelSendPhoneLead11(this, leadParams).invoke(viewModelScope)

    /** Saves [listingId] as a favourite; the outcome lands in [favoriteState]. */
    fun saveFavorite(listingId: String) {
        viewModelScope.launch(Dispatchers.IO, block = ListingDetailPageViewModelSaveFavorite1(this, listingId))
    }

    /** Removes [listingId] from the favourites; the outcome lands in [favoriteState]. */
    fun deleteFavorite(listingId: String) {
        viewModelScope.launch(Dispatchers.IO, block = ListingDetailPageViewModelDeleteFavorite1(this, listingId))
    }

    /** Listing-by-listing navigation: whether there is a listing before or after this one. */
    val hasPreviousListing = MutableStateFlow(false)
    val hasNextListing = MutableStateFlow(false)
    val showNextListingButton: StateFlow<Boolean> = hasNextListing.asStateFlow()

    /** False when the page was opened with the ids of a result list to step through. */
    var isSingleListing: Boolean = true

    /** Whether the advertiser evaluation is offered for this listing. */
    var showAdvertiserEvaluation: Boolean = false

    /** The listing whose phone view waits for the user to log in. */
    private var pendingPhoneViewListing: Listing? = null

    private val disposables = CompositeDisposable()

    /**
     * Shows the advertiser's phone by sending a phone-view lead. When phone leads need a login
     * and nobody is logged in, the login opens first and [onPhoneViewLogin] sends it afterwards.
     */
    fun onPhoneViewClick(
        context: Context,
        listing: Listing,
        leadMessage: String,
        loginLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        val isLoginRequired = remoteConfig.buildResult().isEnabled(RemoteConfigKeys.PHONE_LEAD_LOGIN_ENABLED)
        if (isLoginRequired && userProfileInteractor.execute() == null) {
            pendingPhoneViewListing = listing
            loginLauncher.launch(Intent(context, MainNavActivity::class.java))
        } else {
            sendPhoneLead(listing, leadMessage)
        }
    }

    /** After a login, sends the phone view that waited for it (or the page's listing's). */
    fun onPhoneViewLogin(context: Context, leadMessage: String) {
        (pendingPhoneViewListing ?: currentListing)?.let { sendPhoneLead(it, leadMessage) }
        pendingPhoneViewListing = null
    }

    fun onAdvertiserEvaluationChanged(showEvaluation: Boolean) {
        showAdvertiserEvaluation = showEvaluation
    }

    /** Reloads the logged user's profile, so later leads carry the new account's data. */
    fun refreshUser() {
        disposables.add(
            userPreferencesProvider.user.load().subscribe({}, { CommonUtils.reportThrowable(it) })
        )
    }

    /** Opens the listing after the current one of the result list, if there is one. */
    fun loadNextListing() {
        val nextIndex = currentPricingIndex + 1
        val nextId = pricingEntries?.get(nextIndex) ?: return
        currentPricingIndex = nextIndex
        hasPreviousListing.value = true
        hasNextListing.value = pricingEntries?.containsKey(nextIndex + 1) == true
        fetchListing(nextId)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
