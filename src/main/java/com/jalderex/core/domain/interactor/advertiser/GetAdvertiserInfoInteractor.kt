/*
 * Fetches the info for one advertiser id inside a coroutine, returning whatever
 * AdvertiserRepository returns and letting its exceptions reach the caller.
 */
package com.jalderex.core.domain.interactor.advertiser

import com.jalderex.core.domain.entity.advertiser.AdvertiserInfoResponse
import com.jalderex.core.domain.repository.AdvertiserRepository

class GetAdvertiserInfoInteractor(private val advertiserRepository: AdvertiserRepository) {
    suspend fun execute(advertiserId: String): AdvertiserInfoResponse = advertiserRepository.getAdvertiserInfo(advertiserId)
}
