/*
 * A postal address of city, state, street, number, neighborhood, complement and name, all non-null
 * strings.
 */
package com.jalderex.core.domain.entity.negotiation

data class Address(
    val city: String,
    val complement: String,
    val name: String,
    val neighborhood: String,
    val state: String,
    val street: String,
    val streetNumber: String
)
