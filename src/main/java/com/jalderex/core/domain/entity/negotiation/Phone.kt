/*
 * Wraps a single phone number held as a string.
 */
package com.jalderex.core.domain.entity.negotiation

/**
 * The number is stored as given, with no validation or normalization.
 */
data class Phone(
    val number: String
)
