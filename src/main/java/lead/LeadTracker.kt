package lead

import analytics.AnalyticsEvent
import app.analytics2.Analytics2
import br.com.jalrelix.imoveis.commons.enums.LeadSubject
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.Listing
import org.koin.java.KoinJavaComponent.inject

/**
 * Tracks the phone leads the legacy screens send: once a lead has gone out, an event naming the
 * listing, its advertiser and the subject the lead came from goes to analytics.
 */
class LeadTracker {

    private val analytics by inject<Analytics2>(Analytics2::class.java)

    fun trackPhoneLead(listing: Listing, subject: LeadSubject?) {
        analytics.send(
            AnalyticsEvent(
                "phone_lead",
                mapOf("listing_id" to listing.id, "advertiser_id" to listing.advertiserId, "subject" to subject?.name)
            ),
            null
        )
    }

    /** A phone lead sent from a listing card: the event also names the business type searched. */
    fun listingCard(listing: Listing, businessType: String?, filters: FilterParams, subject: LeadSubject?) {
        analytics.send(
            AnalyticsEvent(
                "phone_lead",
                mapOf(
                    "listing_id" to listing.id, "advertiser_id" to listing.advertiserId, "subject" to subject?.name,
                    "business_type" to (businessType ?: filters.business)
                )
            ),
            null
        )
    }
}
