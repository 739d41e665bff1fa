/*
 * Counter-offer request carrying sender, negotiation id, payment type and value.
 */
package com.jalderex.core.domain.entity.negotiation

data class CounterOfferNegotiationBody (
    val from: String,
    val negotiationId: Long,
    val paymentType: String,
    val value: Long

)
