package com.jallelin.resultpage

import app.resultpage.ResultListings

/**
 * Loaded result state: listings, the URL path used, and the favorite and viewed ids.
 */
data class OnListingRefreshed(
    val resultListings: ResultListings,
    val urlPath: String?,
    val favoriteIds: List<*>,
    val viewedIds: List<*>,
) : ResultPageState()
