/*
 * Rental terms: monthly total and period as strings, warranties as a list.
 */
package com.jalderex.core.domain.entity.negotiation

data class RentalInfo(
    val monthlyRentalTotalPrice: String,
    val period: String,
    val warranties: List<String>
)
