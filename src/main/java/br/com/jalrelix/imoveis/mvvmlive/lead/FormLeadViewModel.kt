/*
 * Drives a lead contact form and its privacy-consent step, handing results to the screen through
 * single-shot live events. sendLead builds a Lead from the form values and sends it on the io
 * scheduler, handling the result on the main thread. On success it fires analytics, Adjust and
 * notification calls and then posts leadSent; on failure it posts leadFailed and reports the
 * error. sendLoggedUserConsent either sends consent remotely for a logged user or stores it
 * locally, and finishes by posting lgpdConsentEvent. Both methods share one CompositeDisposable,
 * which onCleared disposes.
 */
package br.com.jalrelix.imoveis.mvvmlive.lead

import app.analytics2.Analytics2
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import br.com.jalrelix.imoveis.commons.enums.LeadIntent
import br.com.jalrelix.imoveis.commons.enums.LeadSubject
import br.com.jalrelix.imoveis.commons.enums.Page
import br.com.jalrelix.imoveis.commons.enums.Stamp
import br.com.jalrelix.imoveis.commons.enums.ScreenSource
import br.com.jalrelix.imoveis.lgpd.ui.LgpdAcceptState
import br.com.jalrelix.imoveis.npv.analytics.enums.LeadTypeOption
import br.com.jalrelix.imoveis.npv.analytics.ext.sendGenerateLead
import br.com.jalrelix.imoveis.npv.analytics.ext.sendLeadClicked
import br.com.jalrelix.imoveis.util.User
import br.com.jalrelix.imoveis.util.events.MD5
import app.common.CommonUtils.singletonListOf
import app.util2.CommonUtils.Companion.getBusinessTypeCode
import app.util2.CommonUtils.Companion.parsePhone
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.plugin.AdjustCriteo
import com.adjust.sdk.plugin.CriteoProduct
import com.jalderex.core.domain.entity.lead.Lead
import com.jalderex.core.domain.entity.lead.PrivacyTermsOptIn
import com.jalderex.core.domain.interactor.account.SendLGPDConsentInteractor
import com.jalderex.core.domain.interactor.advertiser.SaveContactedListingInteractor
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.events.SendLeadInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.madmetrics.model.common.SourceType
import com.jalderex.madmetrics.model.consumers.model.JourneyType
import com.jalderex.scheduler.SingleLiveEvent
import reporting.reportThrowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lead.LeadTracker
import leads.getUnitSubTypeText
import leads.getUnitType
import notifications.composite.CompositeNotificationHandler
import rx.applyIoMainSchedulers
import user.prefs.UserPreferences

internal class FormLeadViewModel(
    application: Application,
    private val sendLeadInteractor: SendLeadInteractor,
    private val saveContactedListingsInteractor: SaveContactedListingInteractor,
    private val notificationProviders: CompositeNotificationHandler,
    private val analytics: Analytics2,
    private val leadTracker: LeadTracker,
    private val getCUIDInteractor: GetCUIDInteractor,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor,
    private val lgpdConsentInteractor: SendLGPDConsentInteractor,
    private val user: User,
    private val sharedPreferences: UserPreferences
) : AndroidViewModel(application) {

    /**
     * Holds every subscription started here. sendLead clears it before each send, which also
     * cancels a consent request that is still pending.
     */
    private val disposables: CompositeDisposable? = CompositeDisposable()
    val isLoading = SingleLiveEvent<Boolean>(1)
    val leadSent = SingleLiveEvent<Boolean>(1)
    val leadFailed = SingleLiveEvent<Boolean>(1)
    val lgpdConsentEvent = SingleLiveEvent<LgpdAcceptState>(1)

    /**
     * Posts the same accepted state whether the consent request succeeds or fails, so the form can
     * continue either way.
     */
    fun sendLoggedUserConsent() {
        if (user.isLogged) {
            disposables?.add(
                lgpdConsentInteractor.execute()
                    .applyIoMainSchedulers()
                    .flatMap {
                        // Each consent emission is chained into user.load(true). The state is
                        // therefore posted from the reload's emission, completion or error, not
                        // from the consent call itself.
                        user.load(true)
                    }
                    .doOnComplete {
                        lgpdConsentEvent.postValue(
                            LgpdAcceptState.INSTANCE
                        )
                    }
                    .subscribe({
                        lgpdConsentEvent.postValue(LgpdAcceptState.INSTANCE)
                    }, {
                        lgpdConsentEvent.postValue(LgpdAcceptState.INSTANCE)
                    })
            )
        } else {
            // Without a logged user, consent is only saved in local preferences, and the event is
            // posted at once.
            sharedPreferences.saveConsent(true)
            lgpdConsentEvent.postValue(LgpdAcceptState.INSTANCE)
        }
    }

    fun sendLead(
        leadParams: LeadParams2,
        leadIntent: LeadIntent,
        subject: LeadSubject?
    ) {
        // Disposes any earlier send still in flight, so a repeated submit does not deliver two
        // results to the observers.
        disposables?.clear()

        val listingInfo = leadParams.listingInfo
        // The business type code is derived from the current filter parameters together with the
        // listing's business types.
        val businessTypeKey = getBusinessTypeCode(loadFilterParamsInteractor.execute(), listingInfo.businessTypes)

        // Privacy terms are always sent as accepted, while moreInfoOptIn follows the form
        // parameter and the phone passes through parsePhone.
        val lead = Lead(
            listingId = listingInfo.listingId.toLong(), origin = "Zap",
            originType = "ANDROID", transactionType = businessTypeKey, moreInfoOptIn = leadParams.moreInfoOptin,
            leadType = "CONTACT_FORM", name = leadParams.name, email = leadParams.email,
            message = leadParams.message, phone = parsePhone(leadParams.phone), privacyTermsOptIn = PrivacyTermsOptIn(
                accepted = true)
        )

        // isLoading is set on subscribe and reset on success or error; errors are reported through
        // leadFailed.
        val disposable = sendLeadInteractor.executeLegacy(lead, getCUIDInteractor.execute())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                isLoading.postValue(true)
            }
            .doOnSuccess {
                isLoading.postValue(false)
            }
            .doOnError {
                isLoading.postValue(false)
            }
            .subscribe({ transactionId ->

                val screen = when (leadParams.screenSource) {
                    // Map sources count as the listing detail page. Any source not listed yields
                    // null, and the generate-lead event is then skipped, although the lead-clicked
                    // event below still fires.
                    ScreenSource.MAP_BANNER,
                    ScreenSource.MAP_BEFORE_DETAIL,
                    ScreenSource.MAP_CLUSTER,
                    ScreenSource.MAP_HIGHLIGHT -> Page.LISTING_DETAIL_PAGE
                    ScreenSource.FILTER -> Page.FILTER
                    ScreenSource.RESULT_PAGE -> Page.RESULT_PAGE
                    else -> null
                }

                screen?.let {

                    val leadType = when (leadIntent) {
                        LeadIntent.WHATSAPP -> LeadTypeOption.WHATSAPP
                        // Every other intent (DEFAULT, EMAIL, MAIL ...) is an e-mail contact form.
                        else -> LeadTypeOption.EMAIL
                    }
                    // The transaction id returned by the send is used as the generate-lead id.
                    // Analytics errors are only reported and do not change the outcome posted to
                    // leadSent.
                    analytics.sendGenerateLead(
                        transactionId,
                        leadParams,
                        leadType,
                        it,
                        loadFilterParamsInteractor.execute()?.businessType,
                        JourneyType.BUYER,
                        leadParams.getUnitType(),
                        leadParams.getUnitSubTypeText(),
                    ){ throwable ->
                        throwable.reportThrowable()
                    }
                }

                // Copies the form params with leadId set to the returned transaction id, so the
                // lead-clicked event carries that id while leadParams stays unchanged.
                val params = LeadParams2(
                    listingInfo = leadParams.listingInfo,
                    message = leadParams.message,
                    phone = leadParams.phone,
                    name = leadParams.name,
                    email = leadParams.email,
                    moreInfoOptin = leadParams.moreInfoOptin,
                    screenSource = leadParams.screenSource,
                    leadUser = leadParams.leadUser,
                    leadId = transactionId
                )

                val leadType = when (leadIntent) {
                    LeadIntent.WHATSAPP -> LeadTypeOption.WHATSAPP
                    // Every other intent (DEFAULT, EMAIL, MAIL ...) is an e-mail contact form.
                    else -> LeadTypeOption.EMAIL
                }
                // Listings stamped as fixed top come from the fixed top card
                val isFixedTop = listingInfo.stamps?.contains(Stamp.FIXED_TOP.value) ?: false
                // If stamps is null or lacks the fixed-top value, the source is RANKING. For
                // example, an empty stamps list gives false, and so RANKING.
                val sourceType = if (isFixedTop) SourceType.RESULT_PAGE_FIXED_TOP_CARD else SourceType.RANKING
                analytics.sendLeadClicked(
                    params,
                    leadParams.screenSource,
                    leadType,
                    subject,
                    loadFilterParamsInteractor.execute()?.businessType,
                    sourceType
                ) { throwable ->
                    throwable.reportThrowable()
                }

                // Builds a local id from the current time in milliseconds and the listing id. For
                // example, time t and listing 42 give "t-42". This id is separate from the server
                // transaction id.
                val transactionID =
                    "${System.currentTimeMillis()}-${listingInfo.listingId}"
                // Tracks one Adjust event carrying a single Criteo product for this listing and
                // the local id built above.
                Adjust.trackEvent(
                    AdjustEvent("cjm2d8").apply {
                        AdjustCriteo.injectTransactionConfirmedIntoEvent(
                            this,
                            singletonListOf(
                                CriteoProduct(
                                    1f,
                                    1,
                                    listingInfo.listingId
                                )
                            ),
                            transactionID,
                            ""
                        )
                        // If the lead user has no e-mail, no hash is injected, but the event is
                        // still tracked.
                        leadParams.leadUser.email?.let { email ->
                            val md5Email = MD5.hash(email)
                            AdjustCriteo.injectHashedEmailIntoCriteoEvents(md5Email)
                        }
                    }

                )

                notificationProviders.showListingInfo(leadParams.listingInfo)

                // Posted last, after the analytics, Adjust and notification calls.
                leadSent.postValue(true)
            }, {
                // doOnError has already reset isLoading before this runs, so the screen sees
                // loading end and then the failure.
                leadFailed.postValue(true)
                it.reportThrowable()
            })
        // If onCleared has already disposed the composite, adding disposes this subscription
        // immediately.
        disposables?.add(disposable)
    }

    override fun onCleared() {
        // Cancels any send or consent request still running, so no result is posted after the
        // ViewModel is cleared.
        disposables?.dispose()
        super.onCleared()
    }
}
