/*
 * Holds pricing values as text; only businessType is always present.
 */
package com.jalderex.core.domain.entity.listing

data class PricingInfo (
        val rentalInfo: RentalInfo?,
        val businessType: String,
        val yearlyIptu: String?,
        val monthlyCondoFee: String?,
        val price : String?
)
