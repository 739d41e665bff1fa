/*
 * Pairs a listing identifier with an account identifier.
 */
package com.jalderex.core.domain.entity.negotiation

/**
 * Neither string is checked for blank or malformed content.
 */
data class NegotiationParams(
    val listingId: String,
    val accountId: String
)
