/*
 * Pairs a type with its subType; both are required non-null strings.
 */
package com.jalderex.core.domain.entity.filters

data class Category(
    val subType: String,
    val type: String
)
