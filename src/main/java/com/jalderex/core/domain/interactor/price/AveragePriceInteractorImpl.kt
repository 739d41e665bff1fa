package com.jalderex.core.domain.interactor.price

import com.jalderex.core.data.repository.price.AveragePriceRepository
import com.jalderex.core.domain.entity.filters.BusinessType
import com.jalderex.core.domain.entity.price.AverageListingPrice
import com.jalderex.core.domain.mapper.price.toDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AveragePriceInteractorImpl(
    private val repository: AveragePriceRepository,
) : AveragePriceInteractor {

    override fun fetchAveragePrice(listingId: String, businessType: BusinessType): Flow<AverageListingPrice> {
        // Mapping happens per item as the flow is collected, and repository errors pass through
        // uncaught.
        return repository.getAveragePrice(listingId, businessType.value).map { it.toDomain() }
    }
}
