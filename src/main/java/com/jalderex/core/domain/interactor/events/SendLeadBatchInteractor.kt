package com.jalderex.core.domain.interactor.events

import com.google.gson.Gson
import com.jalderex.core.domain.entity.lead.LeadBatch
import com.jalderex.core.domain.repository.LeadRepository

import kotlinx.coroutines.flow.flow

class SendLeadBatchInteractor(private val leadRepository: LeadRepository) {

    /**
     * Cold flow: each collection serializes the batch again, sends it and emits one repository
     * result.
     */
    fun execute(leadBatch: LeadBatch, fingerprint: String) = flow<Boolean> {
        val leadJson = Gson().toJsonTree(leadBatch).asJsonObject
        val isSuccess = leadRepository.sendLeadBatch(leadJson, fingerprint)
        emit(isSuccess)
    }

}
