/*
 * Carries a listing's minimum, central and maximum prices and whether prices can be estimated.
 */
package com.jalderex.core.data.datasource.cloud.entity.price

data class AverageListingPriceResponse(
        val id: Long,
        val minListingPrice: Float,
        val centralListingPrice: Float,
        val maxListingPrice: Float,
        val canEstimatePrices: Boolean
)
