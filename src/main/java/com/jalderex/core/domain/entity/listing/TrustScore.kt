/*
 * Immutable pairing of a status string with an integer score.
 */
package com.jalderex.core.domain.entity.listing

data class TrustScore(
    val status: String,
    val score: Int,
)
