/*
 * Holds a minimum and maximum price for one id, plus an estimation flag.
 */
package com.jalderex.core.domain.entity.price

data class AverageListingPrice(
    val id: Long,
    val minPrice: Float,
    val maxPrice: Float,
    val canEstimatePrices: Boolean
)
