/*
 * Turns LDP screen values into analytics events and sends each one through
 * analytics.sendWithProviders with no category. Screen-side enums are mapped onto the analytics
 * model's enums by exhaustive when expressions, so adding a constant to a source enum breaks
 * compilation until a branch is added. trackFirstReview fans one review request out into two
 * trackEvaluation calls, advertiser first, then listing.
 */
package com.jalrelix.imoveis.ldp.resource

import analytics.Analytics
import averageprice.ListingAveragePriceEvent
import com.jalderex.analytics.entity.AnalyticsEvaluationSubject
import com.jalderex.madmetrics.model.consumers.EvaluationSubject
import com.jalderex.madmetrics.model.consumers.ListingAveragePriceState
import com.brimeria.ldp.entity.enum_.LDPBusinessType
import com.brimeria.ldp.entity.priceinfo.AveragePriceRenderedState
import com.brimeria.ldp.entity.review.LDPReviewSubject
import app.analytics.events3.EvaluationSubmittedEvent
import app.review.ReviewRequest2
import app.util2.CommonUtils

/**
 * Analytics tracker for LDP events.
 */
class LdpAnalyticsTracker(val analytics: Analytics) {

    fun trackAveragePrice(listingId: String, businessType: LDPBusinessType, state: AveragePriceRenderedState) {
        // Exhaustive with no else: every rendered state maps to the metrics state of the same
        // name.
        val madState = when(state) {
            AveragePriceRenderedState.SUCCESS -> ListingAveragePriceState.SUCCESS
            AveragePriceRenderedState.INVALID -> ListingAveragePriceState.INVALID
            AveragePriceRenderedState.INSUFFICIENT_DATA -> ListingAveragePriceState.INSUFFICIENT_DATA
        }
        // Only the raw value of businessType is handed to CommonUtils.toBusinessType for the
        // event.
        val event = ListingAveragePriceEvent(
            listingId = listingId,
            businessType = CommonUtils.toBusinessType(businessType.value),
            state = madState
        )
        analytics.sendWithProviders(event, category = null)
    }

    fun trackEvaluation(
        subject: LDPReviewSubject,
        leadId: String,
        advertiserId: String,
        starValue: Int,
        selectedPills: List<String>,
        availability: Boolean?,
        brandRate: Int
    ) {
        // Review subjects go through two mappings, first from the screen enum to
        // AnalyticsEvaluationSubject and then to the event's EvaluationSubject, so a new subject
        // needs a branch in both.
        val analyticsEvaluationSubject = when (subject) {
            LDPReviewSubject.ADVERTISER -> AnalyticsEvaluationSubject.ADVERTISER
            LDPReviewSubject.LISTING -> AnalyticsEvaluationSubject.LISTING
        }
        val eventEvaluationSubject = when (analyticsEvaluationSubject) {
            AnalyticsEvaluationSubject.ADVERTISER -> EvaluationSubject.ADVERTISER
            AnalyticsEvaluationSubject.LISTING -> EvaluationSubject.LISTING
        }

        // Pills, availability and brandRate pass through unchanged, so an empty pill list or a
        // null availability reaches the event as it is.
        val event = EvaluationSubmittedEvent(
            subject = eventEvaluationSubject,
            leadId = leadId,
            advertiserId = advertiserId,
            starValue = starValue,
            availability = availability,
            selectedPills = selectedPills,
            brandRate = brandRate
        )
        analytics.sendWithProviders(event, category = null)
    }

    /**
     * A sent review: one evaluation for the advertiser, one for the listing. The request carries
     * no app rating, so brandRate goes as 0.
     */
    fun trackFirstReview(request: ReviewRequest2) {
        trackEvaluation(LDPReviewSubject.ADVERTISER, request.leadId, request.advertiserId, request.advertiserRate,
            request.advertiserOptions, request.availability, 0)
        // The listing evaluation always sends null availability; only the advertiser one above
        // carries request.availability.
        trackEvaluation(LDPReviewSubject.LISTING, request.leadId, request.advertiserId, request.listingRate,
            request.listingOptions, null, 0)
    }
}
