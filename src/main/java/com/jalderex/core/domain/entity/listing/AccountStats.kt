/*
 * Holds account counts read by Gson, which treats "address.city" as one literal JSON key, not a
 * nested path.
 */
package com.jalderex.core.domain.entity.listing

import com.google.gson.annotations.SerializedName

data class AccountStats(
    @SerializedName("address.city") val citiesServed: Map<String, Int>,
    @SerializedName("totalCount") val totalCount: Int
)
