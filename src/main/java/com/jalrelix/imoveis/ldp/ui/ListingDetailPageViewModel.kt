package com.jalrelix.imoveis.ldp.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics2.Analytics2
import listingrules.hasMultipleListings
import app.deeplink.ListingSourceResolver
import app.listing.DeduplicationState2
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
import kotlinx.coroutines.l0_2

internal class ListingDetailPageViewModel(
    private val listingInteractor: GetListingByIdInteractor,
    private val getMortgageRulesInteractor: GetMortgageRulesInteractor,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    private val remoteConfig: RemoteConfigProvider,
    private val userProfileInteractor: LocalUserProfileInteractor,
    private val filterParamsInteractor: LoadFilterParamsInteractor,
    private val listingDetailRepositories: ListingDetailRepositories,
    private val favoriteInteractor: FavoriteInteractor,
    private val deleteFavoriteInteractor: DeleteFavoriteInteractor,
    private val favoriteInterestInteractor: FavoriteInterestInteractor,
    private val userPreferencesProvider: UserPreferencesProvider,
    private val termsAgreementProvider: LDPTermsAgreementProvider,
    private val getExpandedListingsInteractor: GetExpandedListingsInteractor,
    private val glossaryInteractor: GetLocalGlossaryInteractor,
    private val getAdvertiserInfoInteractor: GetAdvertiserInfoInteractor,
    private val analytics: Analytics2,
    private val nextListingAlertInteractor: NextListingAlertInteractor,
    private val saveViewedListingIdInteractor: SaveViewedListingIdInteractor,
    private val getViewedListingIdsInteractor: GetViewedListingIdsInteractor,
    private val screenSourceTypeRule: ListingSourceResolver
) : ViewModel() {

    var pendingListingId: String? = null
    /**
     * This starts in Loading. Outside readers should use uiState, the read-only view.
     */
    val stateFlow = MutableStateFlow<UiState>(Loading)
    private var currentListing: Listing? = null
    var pricingEntries: Map<Int, Any>? = null
    var currentPricingIndex: Int = 1
    val listingsFlow = MutableStateFlow(listOf<Any>())

    val loadingFlow = MutableStateFlow(true)
    private val deduplicationFlow = MutableStateFlow(false)
    val deduplication = deduplicationFlow.asStateFlow()
    var isDeduplicationLoaded: Boolean = false
    var advertiserInfo: LDPAdvertiserInfo? = null

    val uiState: StateFlow<UiState> = stateFlow.asStateFlow()
    private var transactionTypeText: String? = null

    val pageStateFlow = MutableStateFlow<PageState>(PageState.Initial)
    val pageState: StateFlow<PageState> = pageStateFlow.asStateFlow()
    var pageIndex: Int = 0
    var isLoadingAdvertiser = false
    private val advertiserFlow = MutableStateFlow(DeduplicationState2())
    val advertiser = advertiserFlow.asStateFlow()

    init {
        // This runs once per ViewModel instance, as soon as it is constructed.
        viewModelScope.launch(l0_2.b) {
            initCoroutine()
        }
    }

    /**
     * Each call launches an independent coroutine. Earlier fetches still in flight are not
     * cancelled.
     */
    fun fetchListing(listingId: String) {
        viewModelScope.launch {
            fetchListingCoroutine(listingId)
        }
    }

    /**
     * On any failure the error is only reported, and advertiserInfo keeps its previous value,
     * which may be null.
     */
    private suspend fun fetchAdvertiserInfo(advertiserId: String) {
        try {
            val response = getAdvertiserInfoInteractor.execute(advertiserId)
            advertiserInfo = LDPAdvertiserInfo(
                isPremium = response.isPremium,
                rating = AdvertiserRating(
                    rating = response.advertiserRating.rating,
                    reviewsCount = response.advertiserRating.reviews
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
     * This is null when no listing is loaded or no pricing entry's businessType equals the current
     * filter business type. The first match wins.
     */
    fun getPrice(): Double? =
        currentListing?.pricingInfos?.firstOrNull { it.businessType == filterParamsInteractor.execute()?.businessType }?.price?.toDouble()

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
            viewModelScope.launch {
                loadDeduplicationCoroutine(isFromFirstRequest)
            }
        }
    }

    /**
     * The phone falls back to the stored preferences key when the user has none. Name and email
     * default to empty strings.
     */
    private fun createLeadParams(businessType2: String, key: String, listing: Listing): LeadParams {
        val user: UserResponse? =
            userProfileInteractor.execute()
        val coreListing2 = screenSourceTypeRule.resolveSource(listing, transactionTypeText)
        val leadParams = LeadParams(
            description = key,
            phone = user?.phones?.firstOrNull()?.number
                ?: userPreferencesProvider.getPreferencesKey(),
            name = user?.name.orEmpty(),
            email = user?.emails?.firstOrNull()?.email.orEmpty(),
            optionalPhone = true,
            listingCode = listing.id,
            accountId = listing.account.id,
            type = LeadType.PHONE_VIEW,
            screenSource = LeadScreenSource.LISTING_DETAIL_PAGE,
            subject = CommonUtils.toLeadBusinessType(businessType2),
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
        return leadParams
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
            screenSource = screen,
            leadSubject = subject
        )
    }
}
