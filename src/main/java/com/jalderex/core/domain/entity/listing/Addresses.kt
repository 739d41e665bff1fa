/*
 * Pairs a required shipping address with a required billing address.
 */
package com.jalderex.core.domain.entity.listing

data class Addresses(
    val shipping: Address,
    val billing: Address
)
