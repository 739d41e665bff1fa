/*
 * Backs the listing detail screen. It loads one listing by id and publishes it, with loading and
 * error state, through LiveData. It also sends phone-view leads, records screen views, and derives
 * mortgage and proposal settings from remote flags, the filter business type and the loaded
 * listing. Mortgage rules are fetched once on an IO coroutine at construction. RxJava work goes
 * into one CompositeDisposable: loadProperty and sendPhoneLead clear it before starting, and
 * onCleared disposes it. After a listing arrives, extra account info is fetched on a coroutine.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp

import app.analytics2.Analytics2

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.jalrelix.imoveis.commons.enums.Group
import br.com.jalrelix.imoveis.commons.enums.LeadSubject
import br.com.jalrelix.imoveis.commons.enums.MainCategory
import br.com.jalrelix.imoveis.commons.enums.Page
import br.com.jalrelix.imoveis.internal.CoroutineContextProvider
import br.com.jalrelix.imoveis.lgpd.FunctionWrapper
import br.com.jalrelix.imoveis.npv.sendScreenView
import br.com.jalrelix.imoveis.seldavex.repository.SeldaVexRepositoryImpl
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import br.com.jalrelix.imoveis.util.User

import com.jalderex.core.domain.entity.lead.Lead
import com.jalderex.core.domain.entity.lead.PrivacyTermsOptIn
import com.jalderex.core.domain.entity.listing.Account
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import com.jalderex.scheduler.SingleLiveEvent
import com.brimeria.ldp.entity.listing.LDPStoreInfo

import app.util2.CommonUtils

import app.listing.FinancialSimulatorConfig
import app.listing.ProposalConfig
import com.jalderex.core.domain.entity.mortgage.MortgageRule

import app.filters2.FilterParamsInteractorHolder

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.ConsumerSingleObserver

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import notifications.composite.CompositeNotificationHandler

import seldavex.SeldaVexInfo

import lead.LeadTracker

class PdpViewModel(
    application: Application,
    val pdpInteractorProvider: PdpInteractorProvider,
    val notificationProviders: CompositeNotificationHandler,
    val user: User,
    val analytics: Analytics2,
    val leadTracker: LeadTracker,
    val remoteConfig: RemoteConfigProvider,
    val cookieCreator: FilterParamsInteractorHolder,
    val coroutineContextProvider: CoroutineContextProvider,
    val seldaVexRepository: SeldaVexRepositoryImpl,
    val glossaryInteractor: GetLocalGlossaryInteractor
) : AndroidViewModel(application) {
    val titleField = ObservableField<String>()
    val priceField = ObservableField<String>()

    /**
     * Starts at 1 and is compared with the first key of stepEntries.
     */
    var currentStep = 1
    /**
     * While this is null, isCurrentStepSelected returns false.
     */
    var stepEntries: Map<Int, String>? = null
    var selectedPropertyId: String? = null
    /**
     * Both loadProperty and sendPhoneLead clear this container, so starting either one cancels
     * pending work from the other.
     */
    val disposables: CompositeDisposable? = CompositeDisposable()
    var mortgageEnabled = false

    val listingLiveData = MutableLiveData<Listing>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData = MutableLiveData<Boolean>(false)
    val mortgageConfigLiveData = MutableLiveData<List<MortgageRule>>()
    val proposalLiveData = MutableLiveData<Account>()
    val seldaVexLiveData = MutableLiveData<SeldaVexInfo?>()
    val callLiveData = SingleLiveEvent<Lead>(1)
    val smsLiveData = SingleLiveEvent<Lead>(1)
    val whatsAppLiveData = SingleLiveEvent<Lead>(1)
    val errorLiveData = MutableLiveData<Any>()
    val unitLiveData = MutableLiveData<Any>()
    val statusLiveData = MutableLiveData<Any>()
    val actionEvent = SingleLiveEvent<Any>(1)

    /**
     * Runs once per view model instance. Until the IO call posts its result,
     * mortgageConfigLiveData holds null.
     */
    init {
        viewModelScope.launch(coroutineContextProvider.getIoContext()) {
            mortgageConfigLiveData.postValue(pdpInteractorProvider.getMortgageRulesInteractor.execute())
        }
    }

    /**
     * Simulation is on only for the SALE business type with the remote flag enabled. The rules
     * passed are whatever mortgageConfigLiveData holds now, which may still be null, and both
     * callbacks do nothing. remoteConfig must be a FirebaseRemoteConfigProvider, or the cast
     * throws.
     */
    fun getMortgageConfig(): FinancialSimulatorConfig {
        val isMortgageEnabled = getBusinessType() == "SALE" &&
            (remoteConfig as FirebaseRemoteConfigProvider).buildResult()
                .isEnabled(RemoteConfigKeys.LDP_MORTGAGE_SIMULATION_ENABLED)

        return FinancialSimulatorConfig(
            isMortgageEnabled, mortgageConfigLiveData.value, { _, _ -> },
            {}
        )
    }

    /**
     * Shown only when a listing is loaded, the flag is on, the business type is RENTAL and the
     * account config maps "concierge" to true. For example, a RENTAL listing whose config lacks
     * that key gives false. The listing is passed along either way.
     */
    fun getProposalState(): ProposalConfig {
        val isProposalEnabled = (remoteConfig as FirebaseRemoteConfigProvider).buildResult()
            .isEnabled(RemoteConfigKeys.LDP_PROPOSAL_ENABLED)

        val listing = listingLiveData.value
        var isProposalShown = false
        if (listing != null) {
            // Comparing with true treats a missing account, config or key, or a non-Boolean value,
            // as not concierge.
            val isConcierge = listing.account?.config?.get("concierge") == true
            if (isProposalEnabled && getBusinessType() == "RENTAL" && isConcierge) {
                isProposalShown = true
            }
        }

        return ProposalConfig(isProposalShown, listingLiveData.value)
    }

    /**
     * Falls back to SALE when the interactor returns null or its businessType is null.
     */
    fun getBusinessType(): String = pdpInteractorProvider.loadFilterParamsInteractor.execute()?.businessType
        ?: "SALE"

    /**
     * Only the first entry in the map's iteration order counts. For entries keyed 2 then 5,
     * currentStep 2 gives true and currentStep 5 gives false.
     */
    fun isCurrentStepSelected(): Boolean {
        val firstStep = stepEntries?.entries?.firstOrNull()
        return firstStep != null && currentStep == firstStep.key
    }

    /**
     * Clearing first disposes any earlier load, so a late stale listing is not posted over the new
     * one.
     */
    fun loadProperty(propertyId: String?) {
        loadingLiveData.postValue(true)
        disposables?.clear()

        // A null id is sent as an empty string. The fetch runs on the IO scheduler and its result
        // arrives on the main thread.
        val listing = pdpInteractorProvider.listingInteractor.legacyExecute(propertyId.orEmpty(), false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver<Any>(
            FunctionWrapper(25) {
                // The result is cast to Listing. Loading ends and the listing is published before
                // the account info fetch begins on the IO context.
                val loadedListing = it as Listing
                loadingLiveData.postValue(false)
                listingLiveData.postValue(loadedListing)
                viewModelScope.launch(coroutineContextProvider.getIoContext()) {
                    loadAndProcessSeldaVexInfo(loadedListing)
                }
            },
            FunctionWrapper(26) {
                // On failure, loading ends and the throwable is posted for the view to show.
                loadingLiveData.postValue(false)
                errorLiveData.postValue(it)
            }
        )
        listing.subscribe(observer)
        // Added after subscribing, so the next clear() or onCleared can dispose it.
        disposables?.add(observer)
    }

    /**
     * Any exception, whether from the lookup or from building the store info, is reported and
     * swallowed, so it does not reach the caller.
     */
    private suspend fun loadAndProcessSeldaVexInfo(listing: Listing) {
        try {
            val account = listing.account
            // This is null when the lookup failed, and then nothing is built.
            val seldaVexInfo = loadSeldaVexInfo(account)
            seldaVexInfo?.let {
                LDPStoreInfo(
                    it.accountName,
                    it.licenseNumber,
                    it.logoUrl,
                    it.createdDate,
                    it.totalListingCount,
                    it.rating,
                    it.totalRatings,
                    it.listings as List<Any>,
                    it.favoriteIds as List<String>,
                    it.servedCities as List<String>?,
                    it.accountPhoneNumber
                )
            }
        } catch (ex: Exception) {
            CommonUtils.reportThrowable(ex)
        }
    }

    private suspend fun loadSeldaVexInfo(account: Account): SeldaVexInfo? = try {
        // Takes only the first emission of the repository flow. It passes 0 and the account's
        // legacyVivarealId as text.
        seldaVexRepository.getSeldaVexInfo(0, account.legacyVivarealId.toString()).first()
    } catch (ex: Exception) {
        CommonUtils.reportThrowable(ex)
        null
    }

    /**
     * Sends a PHONE_VIEW lead built from the listing and the current user. The lead is tracked
     * only on success, and errors are ignored.
     */
    fun sendPhoneLead(listing: Listing, subject: LeadSubject?) {
        // This also cancels a listing load still in flight, since both share one
        // CompositeDisposable.
        disposables?.clear()
        val sendLeadInteractor = pdpInteractorProvider.sendLeadInteractor
        // A user without a phone gives parsePhone an empty string. The transaction type comes from
        // the current filter params and the business types of the listing's pricing entries.
        val lead = Lead(
            listingId = listing.id.toLong(),
            origin = "Zap",
            originType = "ANDROID",
            transactionType = CommonUtils.getBusinessTypeCode(
                pdpInteractorProvider.loadFilterParamsInteractor.execute(),
                listing.pricingInfos.map { it.businessType }
            ),
            leadType = "PHONE_VIEW",
            name = user.name,
            email = user.email,
            phone = CommonUtils.parsePhone(user.phone?.number ?: ""),
            privacyTermsOptIn = PrivacyTermsOptIn(user.userConsent)
        )

        // The CUID is fetched on the calling thread, before the send is subscribed.
        val single = sendLeadInteractor.executeLegacy(
            lead, pdpInteractorProvider.getCUIDInteractor.execute()
        ).subscribeOn(Schedulers.io())
        // Success tracks the lead with the listing and subject. The empty error handler keeps a
        // failed send from being rethrown.
        val observer = ConsumerSingleObserver<Any>(
            FunctionWrapper(27) { leadTracker.trackPhoneLead(listing, subject) },
            FunctionWrapper(28) { }
        )
        single.subscribe(observer)
        disposables?.add(observer)
    }

    /**
     * Sends only when the listing has a non-empty advertiserId, so a null listing or id sends
     * nothing. The property type is the first unit type, or null when there is none.
     */
    fun sendListingScreenView(property: Listing?) {
        val id = property?.advertiserId
        if (id != null && id.isNotEmpty()) {
            analytics.sendScreenView(
                page = Page.LISTING_DETAIL_PAGE,
                group = Group.DETAIL,
                groupName = getBusinessType(),
                journeyType = JourneyType.BUYER,
                page_category = MainCategory.MAIN_CATEGORY,
                propertyType = property?.unitTypes?.firstOrNull()
            )
        }
    }

    /**
     * postValue lets callers on any thread toggle the indicator.
     */
    fun setLoading(show: Boolean) {
        showLoadingLiveData.postValue(show)
    }

    /**
     * Disposes all tracked Rx work. Unlike clear(), this also makes any later add dispose its
     * argument at once.
     */
    public override fun onCleared() {
        disposables?.dispose()

        super.onCleared()
    }
}
