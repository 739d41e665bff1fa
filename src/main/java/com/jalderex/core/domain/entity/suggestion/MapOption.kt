/*
 * Pairs map bounds, given as a Viewport, with a zoom level.
 */
package com.jalderex.core.domain.entity.suggestion

import com.jalderex.core.domain.entity.Viewport

data class MapOption(
    val bounds: Viewport,
    val zoom: Double
)
