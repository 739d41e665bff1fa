/*
 * Aggregates one negotiation: ids, status strings and timestamps, with nested contact, tenant,
 * offers list and listing.
 */
package com.jalderex.core.domain.entity.negotiation

/**
 * Equality compares all fields, the offers list element by element.
 */
data class ResultNegotiation(
    val id: Long,
    val createdAt: String,
    val updatedAt: String,
    val lastStatus: String,
    val lastParentStatus: String,
    val accountId: String,
    val advertiserId: String,
    val origin: String,
    val listingOrigin: String,
    val listingId: String,
    val contact: ContactResponse,
    val tenantInfo: TenantInfo,
    val offers: List<OfferResponse>,
    val listing: ListingProposal
)
