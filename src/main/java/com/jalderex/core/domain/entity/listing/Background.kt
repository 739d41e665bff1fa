/*
 * Wraps a single primary string; data class equality compares only it.
 */
package com.jalderex.core.domain.entity.listing

data class Background(
    val primary: String
)
