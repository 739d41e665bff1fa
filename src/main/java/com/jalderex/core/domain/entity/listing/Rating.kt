/*
 * Pairs a text score with an Int count of ratings.
 */
package com.jalderex.core.domain.entity.listing

data class Rating (
        val score: String,
        val totalRatings: Int
)
