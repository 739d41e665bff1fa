/*
 * Sends negotiation analytics for one listing and advertiser, both fixed at construction, through
 * the LDP provider's sendWithProviders, and each call passes null as the second argument.
 */
package com.jalrelix.imoveis.ldp.repository

import app.analytics.PageViewEvent
import app.analytics.events.AnalyticsEvent2
import br.com.jalrelix.imoveis.provider.LDPAnalyticsProviderImpl
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.proposal.model.PageSource
import proposal.AnalyticsRepository

class NegotiationAnalyticsTracker(
    val listingId: String,
    val advertiserId: String,
    val analyticsProvider: LDPAnalyticsProviderImpl
) : AnalyticsRepository {

    /**
     * The clicked value is sent as a one-element list (empty when null); the event fixes the
     * SEND_NEGOTIATION action itself.
     */
    override fun sendNegotiationClicked(value: String?) {
        analyticsProvider.analytics.sendWithProviders(
            AnalyticsEvent2(
                listingId = listingId,
                advertiserId = advertiserId,
                errors = listOfNotNull(value)
            ),
            null
        )
    }

    /**
     * Records a page view whose category is chosen from the given source.
     */
    override fun trackNegotiationSource(source: PageSource) {
        analyticsProvider.analytics.sendWithProviders(
            PageViewEvent(
                listingId = listingId,
                advertiserId = advertiserId,
                category = when (source) {
                    PageSource.LDP -> PageCategory.LISTING_DETAIL_PAGE
                    PageSource.FORM -> PageCategory.NEGOTIATION_FORM
                }
            ),
            null
        )
    }
}
