/*
 * Holds a single non-null primary string; equality compares that value.
 */
package com.jalderex.core.domain.entity.listing

data class Text(
    val primary: String,
)
