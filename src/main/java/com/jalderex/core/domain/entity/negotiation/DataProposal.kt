/*
 * Wraps a negotiation search result, which may be null.
 */
package com.jalderex.core.domain.entity.negotiation

data class DataProposal (
    val conciergeFindNegotiation : ConciergeFindNegotiation?
)
