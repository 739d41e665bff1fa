package com.jalderex.core.domain.interactor.events

import com.google.gson.Gson
import com.jalderex.core.domain.entity.lead.LeadBatch
import com.jalderex.core.domain.repository.LeadRepository

import kotlinx.coroutines.flow.flow

class SendLeadBatchInteractor(private val leadRepository: LeadRepository) {

    /**
     * Cold flow: each collection serializes the batch again, sends it and emits the lead ids
     * that the repository call returns.
     */
    fun execute(leadBatch: LeadBatch, fingerprint: String) = flow<List<String>> {
        val leadJson = Gson().toJsonTree(leadBatch).asJsonObject
        emit(leadRepository.sendLeadBatch(leadJson, fingerprint))
    }

}
