/*
 * Read-only record of an offer, with its ids, statuses, payment type, value, sender and
 * timestamps.
 */
package com.jalderex.core.domain.entity.negotiation

/**
 * Both timestamps stay plain strings, and nothing in this class parses or checks them.
 */
data class OfferResponse(
    val id: Long,
    val negotiationId: Long,
    val lastStatus: String,
    val lastParentStatus: String,
    val paymentType: String,
    val value: Long,
    val createdAt: String,
    val updatedAt: String,
    val from: String
)
