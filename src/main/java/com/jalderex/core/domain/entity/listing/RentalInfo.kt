/*
 * Rental details, all nullable, so callers must handle any missing field.
 */
package com.jalderex.core.domain.entity.listing

data class RentalInfo (
        val period: String?,
        val monthlyRentalTotalPrice: String?,
        val displayPeriod: String?,
        val warranties: List<String>?
)
