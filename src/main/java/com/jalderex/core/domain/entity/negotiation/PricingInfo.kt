/*
 * Groups price, fees and IPTU as unparsed strings, nesting rental details.
 */
package com.jalderex.core.domain.entity.negotiation

data class PricingInfo(
    val price: String,
    val businessType: String,
    val monthlyCondoFee: String,
    val rentalInfo: RentalInfo,
    val yearlyIptu: String
)
