package com.jalrelix.imoveis.ldp.usecase

import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.core.data.datasource.cloud.entity.ReviewRequestFeedbackType
import com.jalderex.core.domain.entity.review.ReviewRequest
import com.jalderex.core.domain.interactor.review.GetReviewStatusInteractor
import com.jalderex.core.domain.interactor.review.SendReviewInteractor
import kotlinx.coroutines.flow.Flow
import app.review.ReviewRequest2

internal class SendReviewUseCase(
    val sendReviewInteractor: SendReviewInteractor,
    val getReviewStatusInteractor: GetReviewStatusInteractor,
    val remoteConfig: RemoteConfigProvider
) {

    /**
     * The review screen rates the listing only, so one input yields the listing review. Its
     * reference joins the lead id and the listing id with a dash, e.g. lead id "a1" and listingId "42" give "a1-42".
     */
    fun sendReview(reviewRequest: ReviewRequest2): Flow<*> {
        // Listing review
        val reviewRequestForListing = ReviewRequest(
            referenceId = "${reviewRequest.leadId}-${reviewRequest.listingId}",
            advertiserId = reviewRequest.advertiserId,
            genericId = reviewRequest.listingId,
            attendanceRating = reviewRequest.listingRate,
            attendanceReason = reviewRequest.listingComment,
            listingAttendance = reviewRequest.listingOptions,
            feedbackType = ReviewRequestFeedbackType.LISTING
        )

        // The Flow comes straight from the interactor, typed Flow<*>.
        return sendReviewInteractor.execute(listOf(reviewRequestForListing))
    }

}
