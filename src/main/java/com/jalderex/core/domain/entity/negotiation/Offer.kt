/*
 * Describes an offer: the amount, the request text, the sender and the payment type.
 */
package com.jalderex.core.domain.entity.negotiation

/**
 * The sender defaults to CONTACT and the payment type defaults to IN_CASH.
 */
data class Offer(
    val from: String = "CONTACT",
    val requests: String,
    val value: Long,
    val paymentType: String = "IN_CASH"
)
