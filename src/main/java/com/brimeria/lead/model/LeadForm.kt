/*
 * Holds lead form input, with every field defaulting to an empty string.
 */
package com.brimeria.lead.model

data class LeadForm(
    val name: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val message: String = ""
)
