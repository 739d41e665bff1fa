package resultpage

import com.jalderex.core.domain.entity.listing.Listing

/**
 * The result page's analytics provider: sends the phone lead of a listing card.
 */
interface AnalyticsProvider {
    fun sendPhoneLead(listing: Listing)
}
