package com.jalderex.core.domain.interactor.events

import com.google.gson.Gson
import com.jalderex.core.domain.entity.lead.Lead
import com.jalderex.core.domain.repository.LeadRepository
import io.reactivex.Single

import kotlinx.coroutines.flow.flow

class SendLeadInteractor(private val leadRepository: LeadRepository) {

    /**
     * Cold flow: each collection serializes and sends the lead again, emitting the lead id
     * that the repository call returns.
     */
    fun execute(lead: Lead, fingerprint: String) = flow<String> {
        val leadJson = Gson().toJsonTree(lead).asJsonObject
        emit(leadRepository.sendLead(leadJson, fingerprint))
    }

    /**
     * Serialization runs right away at call time, not when the returned Single is
     * subscribed.
     */
    @Deprecated("Use execute")
    fun executeLegacy(lead: Lead, fingerprint: String)
    : Single<String> =
        leadRepository.sendLeadLegacy(Gson().toJsonTree(lead).asJsonObject, fingerprint)

}
