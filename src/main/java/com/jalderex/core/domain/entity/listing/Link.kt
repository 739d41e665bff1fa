/*
 * Holds one link as an href target, a display name and a rel string.
 */
package com.jalderex.core.domain.entity.listing

data class Link(
    val href: String,
    val name: String,
    val rel: String
)
