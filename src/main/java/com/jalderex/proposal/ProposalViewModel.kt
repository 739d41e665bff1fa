/*
 * Holds the state of the proposal form flow as a ProposalResult stream that starts at Loading.
 * initProposalFlow prefills the form's contact fields from stored user info and picks Success or
 * NotEligible from the negotiation. The customize, finish and open-customized steps set the
 * matching state, and some also send tracking. sendProposal submits inside a coroutine and ends in
 * SentProposalSuccess with the returned id or in Failure; on success it saves the submitted tenant
 * data as user info. tenantInfo, hasDocument and modificationListing are mutable fields the
 * screens share between these calls.
 */
package com.jalderex.proposal

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.work.MadMetricsEvent
import com.jalderex.proposal.model.ListingDetail
import com.jalderex.proposal.model.Negotiation
import com.jalderex.proposal.model.PageSource
import com.jalderex.proposal.model.TenantInfoData
import com.jalderex.rentalsscheduler.models.UserInfo
import com.jalderex.rentalsscheduler.ui.extension.launchWithCatching
import com.jalderex.rentalsscheduler.utils.CoroutineContextProvider
import com.jalrelix.imoveis.ldp.R.string as LdpResources
import com.jalrelix.imoveis.ldp.repository.NegotiationAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import proposal.AnalyticsRepository
import proposal.NavigationProvider
import proposal.ProposalRepository
import app.analytics.PageViewEvent
import proposal.Customize
import proposal.Failure
import proposal.Finished
import proposal.Loading
import proposal.NotEligible
import proposal.OpenCustomized
import proposal.ProposalResult
import proposal.SentProposalSuccess
import proposal.ProposalInfo
import proposal.Success
import tracking.TrackingEvent
import user.UserInfoRepository

/**
 * Base of the page opened by followProposal; the negotiation id is appended with no separator
 * added.
 */
private const val NEGOTIATION_URL = "https://negotiation.example/negociacao/"

@Keep
class ProposalViewModel(
    private val proposalRepository: ProposalRepository,
    private val navigationProvider: NavigationProvider,
    private val userPreferencesRepository: UserInfoRepository,
    private val coroutineProvider: CoroutineContextProvider,
    private val analyticsRepository: AnalyticsRepository,
) : ViewModel() {
    /**
     * True when the last non-null user info passed to initProposalFlow had a non-empty cpf; a null
     * info leaves it unchanged.
     */
    var hasDocument: Boolean = false

    private val _proposalState: MutableStateFlow<ProposalResult> = MutableStateFlow(Loading)

    val proposalState: StateFlow<ProposalResult>
        get() = _proposalState

    /**
     * Form data carried across steps: setUserInfo fills parts of it in place, while saveFormData
     * and a successful sendProposal replace it.
     */
    var tenantInfo: TenantInfoData = TenantInfoData()
    /**
     * Text from the last finishCustomizeProposal call; empty by default.
     */
    var modificationListing: String = ""

    /**
     * Sets the state and also reports the error message through sendNegotiationClicked, the same
     * call the success path makes with null.
     */
    private fun onFailure(errorMessage: String?) {
        _proposalState.value = Failure
        analyticsRepository.sendNegotiationClicked(errorMessage)
    }

    /**
     * Persists the contact fields from the current tenantInfo and always marks the terms as
     * accepted; it is called only after a successful send.
     */
    private fun saveUserInfo() {
        userPreferencesRepository.saveUserInfo(
            UserInfo(
                phoneNumber = tenantInfo.phoneNumber,
                cpf = tenantInfo.document,
                email = tenantInfo.email,
                isAcceptTerms = true
            )
        )
    }

    /**
     * A null userInfo changes nothing. Otherwise phone, document and email overwrite the fields of
     * the existing tenantInfo object rather than a new one.
     */
    private fun setUserInfo(userInfoData: UserInfo?) {
        userInfoData?.also {
            tenantInfo.phoneNumber = userInfoData.phoneNumber
            tenantInfo.document = userInfoData.cpf

            tenantInfo.email = userInfoData.email
            hasDocument = userInfoData.cpf.isNotEmpty()
        }
    }

    /**
     * The default empty argument clears any earlier modification text before the state moves to
     * Customize.
     */
    fun finishCustomizeProposal(modificationListing: String = "") {
        this.modificationListing = modificationListing
        _proposalState.value = Customize
    }

    fun finishProposal() {
        _proposalState.value = Finished
    }

    /**
     * Appends the id to NEGOTIATION_URL (id 42 gives the base followed by 42) and opens it in a
     * custom tab titled with proposal_detail. It then tracks FollowProposalClicked with no
     * properties.
     */
    fun followProposal(negotiationId: Long, context: Context) {
        val negotiationUrl = "$NEGOTIATION_URL${negotiationId}"
        val title = context.getString(LdpResources.proposal_detail)
        MadMetricsEvent.openUrlInCustomTab(context, negotiationUrl, title)
        val analyticsTracker = analyticsRepository as NegotiationAnalyticsTracker
        analyticsTracker.analyticsProvider.analytics.trackEvent(
            TrackingEvent("FollowProposalClicked", emptyMap())
        )
    }

    /**
     * Meant to run before the form is shown so that stored contact data prefills tenantInfo; LDP
     * is tracked as the source only for an active negotiation.
     */
    fun initProposalFlow(negotiation: Negotiation?, userInfo: UserInfo?) {
        setUserInfo(userInfo)

        if (negotiation?.isActive() == true) {
            _proposalState.value = Success

            analyticsRepository.trackNegotiationSource(PageSource.LDP)
        } else {
            _proposalState.value = NotEligible
        }
    }

    /**
     * Besides setting the state, records a page view built from the tracker's listing and
     * advertiser ids, reached by using the analytics repository as a NegotiationAnalyticsTracker.
     */
    fun openProposalCustomized() {
        _proposalState.value = OpenCustomized
        val analyticsTracker = analyticsRepository as NegotiationAnalyticsTracker
        analyticsTracker.analyticsProvider.analytics.track(
            PageViewEvent(analyticsTracker.listingId, analyticsTracker.advertiserId, 2),
            null
        )
    }

    /**
     * Copies every field from the argument except email, which is kept from the current
     * tenantInfo, so an email prefilled by setUserInfo survives form saves.
     */
    fun saveFormData(paramTenantInfoData: TenantInfoData) {
        tenantInfo = TenantInfoData(
            phoneNumber = paramTenantInfoData.phoneNumber,
            document = paramTenantInfoData.document,
            email = tenantInfo.email,
            name = paramTenantInfoData.name,
            liveWith = paramTenantInfoData.liveWith,
            hasPet = paramTenantInfoData.hasPet,
            moreInfoPet = paramTenantInfoData.moreInfoPet,
            moreInfo = paramTenantInfoData.moreInfo,
            numberPeopleLiveWith = paramTenantInfoData.numberPeopleLiveWith
        )
    }

    /**
     * Sets Loading first. On success the state carries the repository's returned negotiation id,
     * FORM is tracked as the source, tenantInfo becomes the submitted data and is saved as user
     * info, and then the null-error analytics call runs. Any thrown error goes to onFailure with
     * its message.
     */
    fun sendProposal(listingDetail: ListingDetail, proposalInfo: ProposalInfo) {
        _proposalState.value = Loading
        launchWithCatching(
            block = {
                val response = proposalRepository.sendProposal(listingDetail, proposalInfo)
                _proposalState.value = SentProposalSuccess(
                    proposalInfo = proposalInfo,
                    negotiationId = response
                )
                analyticsRepository.trackNegotiationSource(PageSource.FORM)
                tenantInfo = proposalInfo.tenantInfoData
                saveUserInfo()
                analyticsRepository.sendNegotiationClicked(null)
            },
            onFailure = {
                onFailure(it.message)
            },
            coroutineContext = coroutineProvider.getContextLazy()
        )
    }
}
