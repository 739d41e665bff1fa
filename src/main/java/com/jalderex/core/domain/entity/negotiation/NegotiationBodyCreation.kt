/*
 * Immutable payload that groups advertiser, listing, contact, phone, offer and tenant details with
 * a target value.
 */
package com.jalderex.core.domain.entity.negotiation

/**
 * The type field falls back to RENTAL when the caller leaves it out.
 */
data class NegotiationBodyCreation(
    val advertiserId: String,
    val contact: ContactCreate,
    val externalId: String,
    val offer: Offer,
    val listingId: String,
    val listingOrigin: String,
    val origin: String,
    val phone: Phone,
    val targetValue: Long,
    val tenantInfo: TenantInfo,
    val type : String = "RENTAL"
)
