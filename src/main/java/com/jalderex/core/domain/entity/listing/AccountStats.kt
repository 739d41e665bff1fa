package com.jalderex.core.domain.entity.listing

import json.JsonName

/**
 * citiesServed is bound to the JSON key "address.city", mapping each key to an Int.
 */
data class AccountStats(
    @JsonName("address.city") val citiesServed: Map<String, Int>,
    @JsonName("totalCount") val totalCount: Int
)
