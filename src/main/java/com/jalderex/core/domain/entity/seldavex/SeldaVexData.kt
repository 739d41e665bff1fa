/*
 * Logo and cover image URLs, with a separate mobile cover, plus a description and the Feature
 * list.
 */
package com.jalderex.core.domain.entity.seldavex

data class SeldaVexData(
    val logoUrl: String,
    val coverUrl: String,
    val coverUrlMobile: String,
    val description: String,
    val features: List<Feature>,
)
