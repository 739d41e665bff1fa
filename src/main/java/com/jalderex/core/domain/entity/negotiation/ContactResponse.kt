/*
 * Contact details as received, every field a non-null string.
 */
package com.jalderex.core.domain.entity.negotiation

data class ContactResponse(
    val name: String,
    val document: String,
    val documentType: String,
    val phoneNumber: String,
    val email: String
)
