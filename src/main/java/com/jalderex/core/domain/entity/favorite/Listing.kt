/*
 * Identifies a listing by String id and category, and is Serializable so FavoriteInterest can nest
 * it.
 */
package com.jalderex.core.domain.entity.favorite

import java.io.Serializable

data class Listing(
    val id: String,
    val category: String
) : Serializable
