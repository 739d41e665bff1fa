/*
 * Holds a phone record; status and timestamps stay unparsed strings.
 */
package com.jalderex.core.domain.entity.negotiation

data class PhoneResponse(
    val id: Long,
    val number: String,
    val lastStatus: String,
    val createdAt: String,
    val updatedAt: String,
    val externalInfo: ExternalInfo
)
