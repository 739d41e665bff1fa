/*
 * Declares two result-page tracking calls. Listings arrive as List<*>, so the signature fixes no
 * element type.
 */
package repository

import app.resultpage.VisibilityResult
import com.jallelin.resultpage.domain.ResultAction

/**
 * Analytics events of the result page.
 */
interface AnalyticsRepository {
    /**
     * resultAction defaults to null, so callers may omit it; trackOnboardingPage requires one.
     */
    fun trackListingsView(
        listings: List<*>,
        fixedTopListings: List<*>,
        rankingPosition: Int,
        listingsPosition: Int,
        isListingDetail: Boolean,
        resultAction: ResultAction? = null
    )

    fun trackOnboardingPage(visibilityResult: VisibilityResult, bottomListings: List<*>, resultAction: ResultAction)
}
