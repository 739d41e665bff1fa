/*
 * Holds city, carrier and type as required strings.
 */
package com.jalderex.core.domain.entity.negotiation

data class ExternalInfo(
    val city: String,
    val carrier: String,
    val type: String
)
