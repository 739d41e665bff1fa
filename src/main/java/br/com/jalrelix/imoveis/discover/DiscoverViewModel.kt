/*
 * Backs the discover screen by loading recommendations and the user through RxJava chains and
 * running favorite and lead work as coroutines in viewModelScope. Each Rx chain is held in
 * compositeDisposable. Each Rx step is delegated to a helper object that is built with this view
 * model. Three mutable flows sit behind read-only StateFlow views for the UI. Lead parameters are
 * built from the loaded user, stored preferences and the listing, with the business type resolved
 * against the current filter parameters.
 */
package br.com.jalrelix.imoveis.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.analytics2.Analytics2

import br.com.jalrelix.imoveis.internal.CoroutineContextProvider
import br.com.jalrelix.imoveis.lead.repository.LeadAnalyticsRepository
import br.com.jalrelix.imoveis.lead.repository.LeadRemoteRepository
import br.com.jalrelix.imoveis.lgpd.ConsentDialogManager
import br.com.jalrelix.imoveis.provider.UserPreferencesProvider
import br.com.jalrelix.imoveis.remoteconfig.RemoteConfigBase
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.resultpage.providers.ResultPageConsentProvider
import br.com.jalrelix.imoveis.util.User

import com.jalderex.core.domain.entity.account.response.UserResponse
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.jalderex.core.domain.interactor.recommendations.GetRecommendationsInteractor
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.entity.LeadSubject
import com.brimeria.lead.model.LeadType

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import user.prefs.UserPreferences

import io.reactivex.Observable
import rx.applyIoMainSchedulers

@Suppress("TooManyFunctions")
public class DiscoverViewModel(
    internal val getRecommendationsInteractor: GetRecommendationsInteractor,
    private val user: User,
    private val getCUIDInteractor: GetCUIDInteractor,
    internal val favoriteInterestInteractor: FavoriteInterestInteractor,
    internal val favoriteInteractor: FavoriteInteractor,
    internal val deleteFavoriteInteractor: DeleteFavoriteInteractor,
    internal val remoteConfig: RemoteConfigBase,
    internal val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    internal val getGlossaryInteractor: GetLocalGlossaryInteractor,
    internal val analytics: Analytics2,
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val remoteConfigProvider: RemoteConfigProvider,
    private val systemPreferencesUtil: UserPreferences,
    private val termsAgreementProvider: ResultPageConsentProvider,
    internal val consentDialogManager: ConsentDialogManager,
    internal val leadRepository: LeadRemoteRepository,
    internal val leadAnalyticsRepository: LeadAnalyticsRepository,
    private val userPreferencesProvider: UserPreferencesProvider,
) : ViewModel() {
    /**
     * Starts as an empty list, and its element type is unchecked, so collectors must check each
     * element's type themselves.
     */
    internal val recommendationsState = MutableStateFlow(emptyList<Any?>())
    val recommendations: StateFlow<List<Any?>> = recommendationsState.asStateFlow()

    /**
     * Starts at DiscoverRoute.INSTANCE and is typed Any, so collectors must check which
     * destination or state object they receive.
     */
    internal val uiState = MutableStateFlow<Any>(DiscoverRoute.INSTANCE)
    val uiStates: StateFlow<Any> = uiState.asStateFlow()

    /**
     * Holds the loaded user; null when no user could be loaded.
     */
    internal val errorState = MutableStateFlow<UserResponse?>(null)
    val errors: StateFlow<UserResponse?> = errorState.asStateFlow()

    /**
     * Holds the subscriptions of loadRecommendations and loadUser.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * Declared as an extension on Listing, so `this` is the listing while user and
     * userPreferencesProvider come from the view model. The phone falls back to the stored
     * preferences key when the user has no phone. A missing name or email becomes an empty string,
     * and moreInfoOptin is always true.
     */
    internal fun Listing.createLeadParams(context: String, leadType: LeadType): LeadParams {
        return LeadParams(
            message = context,
            phone = user.phone?.number ?: userPreferencesProvider.getPreferencesKey(),
            name = user.name.orEmpty(),
            email = user.email.orEmpty(),
            moreInfoOptin = true,
            listingId = this.id,
            accountId = this.account.id,
            type = leadType,
            subject = LeadSubject.SHOWCASE,
            screenSource = LeadScreenSource.SHOWCASE,
            businessType = resolveLeadBusinessType(this),
            sourceType = LeadSourceType.SHOWCASE
        )
    }

    /**
     * getCUIDInteractor.execute() runs on the calling thread when Observable.just is built, before
     * the schedulers apply. Its value flows through the options builder and point info, then
     * flatMap fetches the recommendations. The cast checks only that the result is a List, not its
     * element types. Each call adds a new subscription, and earlier ones are not disposed here.
     */
    fun loadRecommendations() {
        compositeDisposable.add(
            Observable.just(getCUIDInteractor.execute()).applyIoMainSchedulers()
                .map { CreateOptionsBuilderWithDefaults(it) }
                .map { WithPointInfo(this)(it) }
                .flatMap { ThenFetchRecommendation(this)(it) }
                .subscribe(
                    { @Suppress("UNCHECKED_CAST") FetchRecommendationsSuccess(this)(it as List<DiscoverRecommender>) },
                    { FetchRecommendationsError(this)(it) }
                )
        )
    }

    /** Loads the ids of the user's favorites into recommendationsState, off the main thread. */
    fun loadFavoriteIds() {
        // Passing ioContext moves the work off viewModelScope's default dispatcher.
        viewModelScope.launch(coroutineContextProvider.ioContext) { loadFavoriteIdsCoroutine() }
    }

    /** Saves the listing as a favorite; a failure goes to onErrorAction on the main thread. */
    fun addFavorite(listingId: String, onErrorAction: (Exception) -> Unit) {
        viewModelScope.launch { addFavoriteCoroutine(listingId, onErrorAction) }
    }

    /** Removes the listing from the favorites; a failure goes to onErrorAction on the main thread. */
    fun deleteFavorite(listingId: String, onErrorAction: (Exception) -> Unit) {
        viewModelScope.launch { deleteFavoriteCoroutine(listingId, onErrorAction) }
    }

    /** Sends the phone lead off the main thread. */
    fun sendPhoneLead(leadParams: LeadParams) {
        viewModelScope.launch(coroutineContextProvider.ioContext) { sendPhoneLeadCoroutine(leadParams) }
    }

    /**
     * Asks for the WhatsApp lead consent: once accepted, reports whether a DDD or phone is stored;
     * when denied, reports false.
     */
    fun checkFormSubmissionStatus(bypass: (Boolean) -> Unit) {
        // The stored DDD and phone are joined with + before being handed to CheckPhoneBypass, so
        // that bypass check receives both as one value.
        termsAgreementProvider.openWhatsappLeadConsent(
            CheckPhoneBypass(systemPreferencesUtil.ddd + systemPreferencesUtil.phone, bypass),
            CheckFalseBypass(bypass),
        )
    }

    fun resolveLeadBusinessType(listing: Listing): LeadBusinessType {
        // Without a filter business type the listing is looked up as a sale
        val businessType = loadFilterParamsInteractor.execute()?.businessType
            ?: "SALE"
        // The result is RENTAL only when the filter asks for RENTAL and the listing has a RENTAL
        // pricing entry. For example, a RENTAL filter on a listing with only SALE pricing makes
        // find return null, which falls to SALE. With no filter, "SALE" is searched and the result
        // is always SALE.
        return when (listing.pricingInfos.find { it.businessType == businessType }?.businessType) {
            "RENTAL" -> LeadBusinessType.RENTAL
            else -> LeadBusinessType.SALE
        }
    }

    /**
     * LoadUserStart runs when the subscription begins, before any result arrives, and success and
     * failure each go to their own handler. Like loadRecommendations, each call adds another
     * subscription to compositeDisposable.
     */
    fun loadUser() {
        compositeDisposable.add(
            user.load(false).applyIoMainSchedulers()
                .doOnSubscribe { LoadUserStart(this)(it) }
                .subscribe({ LoadUserSuccess(this)(it) }, { LoadUserError(this)(it) })
        )
    }
}
