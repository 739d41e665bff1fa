package com.jalderex.core.domain.entity.favorite

/**
 * This listing id is a String, unlike the Int id of FavoriteInterest.
 */
data class Listing(
    val id: String,
    val category: String
)
