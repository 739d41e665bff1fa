/*
 * Immutable record of a tenant's household, holding occupant and pet counts plus free-text
 * details.
 */
package com.jalderex.core.domain.entity.negotiation

data class TenantInfo(
    val adults: Long,
    val children: Long,
    val liveWith: String,
    val pets: Long,
    val petsDescription: String,
    val selfCommentary: String,
)
