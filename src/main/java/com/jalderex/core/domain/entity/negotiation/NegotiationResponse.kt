/*
 * Wraps a list of Negotiation results together with a count.
 */
package com.jalderex.core.domain.entity.negotiation

/**
 * The total is stored apart from the list and is not computed from results.size.
 */
data class NegotiationResponse(
    val results: List<Negotiation>,
    val total: Long
)
