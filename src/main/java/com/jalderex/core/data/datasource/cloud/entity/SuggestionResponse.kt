/*
 * Pairs a domain address with an optional URL that defaults to null.
 */
package com.jalderex.core.data.datasource.cloud.entity

import com.jalderex.core.domain.entity.listing.Address

data class SuggestionResponse(
    val address: Address,
    val url: String? = null
)
