/*
 * Pairs a required Text with a Background that may be null.
 */
package com.jalderex.core.domain.entity.listing

data class ThemeColors(
    val background: Background?,
    val text: Text,
)
