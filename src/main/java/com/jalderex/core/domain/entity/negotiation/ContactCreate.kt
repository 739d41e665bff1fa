/*
 * Contact data to send for creation; documentType is "CPF" unless given.
 */
package com.jalderex.core.domain.entity.negotiation

data class ContactCreate (
    val document: String,
    val documentType: String = "CPF",
    val email: String,
    val name: String,
    val phoneNumber: String
)
