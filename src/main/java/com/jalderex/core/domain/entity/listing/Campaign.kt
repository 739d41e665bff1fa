/*
 * Immutable campaign record; use copy() to change a field such as active.
 */
package com.jalderex.core.domain.entity.listing

data class Campaign(
    val id: String,
    val active: Boolean,
    val campaign: String,
    val stamp: String,
    val images: List<String>
)
