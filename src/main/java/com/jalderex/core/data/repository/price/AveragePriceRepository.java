/*
 * Contract that returns a kotlinx Flow of average listing price responses for a given city and
 * neighborhood.
 */
package com.jalderex.core.data.repository.price;

import com.jalderex.core.data.datasource.cloud.entity.price.AverageListingPriceResponse;

import kotlinx.coroutines.flow.Flow;

public interface AveragePriceRepository {
    Flow<AverageListingPriceResponse> getAveragePrice(String city, String neighborhood);
}
