/*
 * Immutable pair of cancel type and reason strings, compared by value.
 */
package com.jalderex.core.domain.entity.negotiation

data class NegotiationBodyCancelation(
    val cancelType: String,
    val reason: String
)
