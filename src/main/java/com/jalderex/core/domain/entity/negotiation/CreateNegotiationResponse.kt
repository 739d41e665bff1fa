package com.jalderex.core.domain.entity.negotiation

/**
 * Body of the create negotiation call; id identifies the negotiation just created.
 */
data class CreateNegotiationResponse(
    val id: Long
)
