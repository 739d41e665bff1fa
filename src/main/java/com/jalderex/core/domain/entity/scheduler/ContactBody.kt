/*
 * Has the same five required string fields as Contact, field for field.
 */
package com.jalderex.core.domain.entity.scheduler

data class ContactBody(
    val document: String,
    val documentType: String,
    val email: String,
    val name: String,
    val phoneNumber: String
)
