/*
 * Immutable value for one location suggestion: its type, reference id, title, subtitle and a
 * string metadata map.
 */
package com.jalderex.core.domain.entity.filters

import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.listing.Point
import com.jalderex.core.domain.entity.suggestion.MapOption

/**
 * Point, mapOption and url default to null, so callers may leave them out.
 */
data class Suggestion(
    val type: LocationSuggestionType,
    val metadata: Map<String, String>,
    val refId: String,
    val subTitle: String,
    val title: String,
    val point: Point? = null,
    val mapOption: MapOption? = null,
    val url: String? = null,
)
