package com.jalderex.core.domain.interactor.events

import com.google.gson.Gson
import com.jalderex.core.domain.entity.lead.Lead
import com.jalderex.core.domain.repository.LeadRepository
import reactive.ListingSingle

import kotlinx.coroutines.flow.flow

class SendLeadInteractor(private val leadRepository: LeadRepository) {

    /**
     * Cold flow: each collection serializes and sends the lead again, emitting the repository's
     * Boolean.
     */
    fun execute(lead: Lead, fingerprint: String) = flow<Boolean> {
        val leadJson = Gson().toJsonTree(lead).asJsonObject
        val isSuccess = leadRepository.sendLead(leadJson, fingerprint)
        emit(isSuccess)
    }

    /**
     * Serialization runs right away at call time, not when the returned ListingSingle is
     * subscribed.
     */
    @Deprecated("Use execute")
    fun executeLegacy(lead: Lead, fingerprint: String)
    : ListingSingle<String> =
        leadRepository.sendLeadLegacy(Gson().toJsonTree(lead).asJsonObject, fingerprint)

}
