/*
 * Converts a cloud average listing price response into the domain model, renaming the minimum and
 * maximum listing prices to minPrice and maxPrice.
 */
package com.jalderex.core.domain.mapper.price

import com.jalderex.core.data.datasource.cloud.entity.price.AverageListingPriceResponse
import com.jalderex.core.domain.entity.price.AverageListingPrice

fun AverageListingPriceResponse.toDomain(): AverageListingPrice =
    AverageListingPrice(
        id = id,
        minPrice = minListingPrice,
        maxPrice = maxListingPrice,
        canEstimatePrices = canEstimatePrices
    )
