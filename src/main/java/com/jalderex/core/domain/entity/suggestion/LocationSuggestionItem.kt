/*
 * Pairs an address with its suggestion type; the viewport and url are optional and default to
 * null.
 */
package com.jalderex.core.domain.entity.suggestion

import com.jalderex.core.domain.entity.LocationSuggestionType
import com.jalderex.core.domain.entity.Viewport
import com.jalderex.core.domain.entity.listing.Address

data class LocationSuggestionItem(
    val address: Address,
    val type: LocationSuggestionType,
    val viewPort: Viewport? = null,
    val url: String? = null
)
