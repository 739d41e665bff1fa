/*
 * Sends a phone-view lead for a listing. sendPhoneLead reads the local user profile and the saved
 * filter parameters synchronously on the caller's thread, then builds a LeadParams. It submits the
 * lead through the lead repository in a coroutine on the IO dispatcher, tied to this ViewModel's
 * scope.
 */
package com.jalrelix.imoveis.ldp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.jalrelix.imoveis.commons.entity.ListingInfo
import br.com.jalrelix.imoveis.lead.repository.LeadAnalyticsRepository
import br.com.jalrelix.imoveis.lead.repository.LeadRemoteRepository
import com.jalderex.analytics.common.CoroutineDispatchers
import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.brimeria.lead.entity.LeadBusinessType
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.entity.LeadScreenSource
import com.brimeria.lead.entity.LeadSourceType
import com.brimeria.lead.model.LeadType
import kotlinx.coroutines.launch
import reporting.reportThrowable

class PhoneLeadViewModel(
    private val userLocalProfileInteractor: LocalUserProfileInteractor,
    private val coroutineDispatcher: CoroutineDispatchers,
    private val leadRepository: LeadRemoteRepository,
    private val leadAnalyticsRepository: LeadAnalyticsRepository,
    private val loadFilterParamsInteractor: LoadFilterParamsInteractor
) : ViewModel() {

    /**
     * Fire-and-forget: the caller gets no result, and the coroutine is cancelled with
     * viewModelScope when the ViewModel is cleared.
     */
    fun sendPhoneLead(
        listingInfo: ListingInfo,
        leadScreenSource: LeadScreenSource
    ) {
        val user = userLocalProfileInteractor.execute()

        // Name and email come from the user profile, with empty strings when there is no user or
        // no email; the phone is the listing's, not the user's. Business type is RENTAL only on an
        // exact "RENTAL" match, so "rental", "SALE" or missing filter params all give SALE.
        val leadParams = LeadParams(
            message = "",
            name = user?.name.orEmpty(),
            phone = listingInfo.phoneNumber.orEmpty(),
            email = user?.emails?.firstOrNull()?.email.orEmpty(),
            moreInfoOptin = true,
            listingId = listingInfo.listingId,
            accountId = listingInfo.accountId,
            type = LeadType.PHONE_VIEW,
            screenSource = leadScreenSource,
            businessType = if (loadFilterParamsInteractor.execute()
                    ?.businessType == "RENTAL"
            ) LeadBusinessType.RENTAL else LeadBusinessType.SALE,
            sourceType = LeadSourceType.RANKING
        )

        viewModelScope.launch(coroutineDispatcher.io) {
            try {
                leadRepository.sendLead(leadParams).collect { result ->
                }
            } catch (e: Exception) {
                // Exceptions from sending or collecting are reported here instead of propagating
                // out of the coroutine.
                e.reportThrowable()
            }
        }
    }
}
