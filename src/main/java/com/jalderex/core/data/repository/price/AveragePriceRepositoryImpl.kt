/*
 * Exposes the cloud average-price lookup for a listing and business type as a cold Flow.
 */
package com.jalderex.core.data.repository.price

import com.jalderex.core.data.datasource.cloud.entity.price.AverageListingPriceResponse
import com.jalderex.core.data.datasource.cloud.price.AveragePriceCloudDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implementation for price repository.
 *
 * @property cloud the cloud data source
 */
class AveragePriceRepositoryImpl(
    private val cloud: AveragePriceCloudDataSource
) : AveragePriceRepository {

    override fun getAveragePrice(
        listingId: String,
        businessType: String
    ): Flow<AverageListingPriceResponse> = flow {
        // The cloud call runs only when the flow is collected, and again on each collection. It
        // emits one value and completes, and any failure reaches the collector as an exception.
        emit(cloud.getAveragePrice(listingId, businessType))
    }
}
