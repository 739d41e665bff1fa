/*
 * Describes one media item by its type and URL; the status may be null.
 */
package com.jalderex.core.domain.entity.listing

data class Media(
    val status: String?,
    val type: String,
    val url: String
)
