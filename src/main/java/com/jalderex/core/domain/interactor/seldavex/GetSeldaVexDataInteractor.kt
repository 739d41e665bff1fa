/*
 * Exposes an account's SeldaVex data as a cold flow that calls the repository once per collection
 * and emits a single value.
 */
package com.jalderex.core.domain.interactor.seldavex

import com.jalderex.core.domain.entity.seldavex.SeldaVexData
import com.jalderex.core.domain.repository.ListingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSeldaVexDataInteractor(
    private val listingRepository: ListingRepository,
) {

    fun execute(accountId: String): Flow<SeldaVexData> = flow {
        val response = listingRepository.getSeldaVex(accountId)
        emit(response.seldaVexData)
    }
}
