/*
 * Immutable value holding an image's id plus full-size and resized URLs.
 */
package com.jalderex.core.domain.entity.negotiation

data class Image(
    val imageId: String,
    val imageUrl: String,
    val resizedUrl: String
)
