/*
 * Holds optional user contact details; every field defaults to null.
 */
package com.brimeria.lead.entity

data class UserLeadParams(
    val name: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null
)
