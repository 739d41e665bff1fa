/*
 * Immutable negotiation record grouping listing, account, status, contact, tenant and offer data;
 * generated equality compares every field, including nested objects and the offers list.
 */
package com.jalderex.core.domain.entity.negotiation

data class Negotiation(
    val id: Long,
    val listingId: String,
    val accountId: String,
    val lastStatus: String,
    val lastParentStatus: String,
    val type: String,
    val targetValue: Long,
    val createdAt: String,
    val updatedAt: String,
    val advertiserId: String,
    val origin: String,
    val listingOrigin: String,
    val contact: ContactResponse,
    val externalId: String,
    val tenantInfo: TenantInfo,
    val archived: Boolean,
    val offers: List<OfferResponse>,
    val phone: PhoneResponse
)
