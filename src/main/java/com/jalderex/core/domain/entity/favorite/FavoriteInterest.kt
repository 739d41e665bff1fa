/*
 * Ties a Listing to device and account ids; Java serialization works because the nested Listing is
 * also Serializable.
 */
package com.jalderex.core.domain.entity.favorite

import java.io.Serializable

data class FavoriteInterest(
    val id: Int,
    val listing: Listing,
    val deviceId: String,
    val accountId: String,
    val createdAt: String
) : Serializable
