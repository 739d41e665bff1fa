package com.jalrelix.imoveis.ldp.usecase

import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.jalderex.core.data.datasource.cloud.entity.ReviewRequestFeedbackType
import com.jalderex.core.domain.entity.review.ReviewRequest
import com.jalderex.core.domain.interactor.review.GetReviewStatusInteractor
import com.jalderex.core.domain.interactor.review.SendReviewInteractor
import kotlinx.coroutines.flow.Flow
import review.ReviewInput

class SendReviewUseCase(
    val sendReviewInteractor: SendReviewInteractor,
    val getReviewStatusInteractor: GetReviewStatusInteractor,
    val remoteConfig: RemoteConfigProvider
) {

    /**
     * One input yields two requests: the advertiser review and the listing review. The listing
     * alertId joins the two ids with a dash, e.g. alertId "a1" and listingId "42" give "a1-42".
     */
    fun sendReview(reviewRequest: ReviewInput): Flow<*> {
        // Advertiser review
        val reviewRequestForAdvertiser = ReviewRequest(
            reviewRequest.alertId,
            reviewRequest.advertiserId,
            feedbackFor = reviewRequest.advertiserId,
            leadId = reviewRequest.alertId,
            reviewRequest.listingId,
            ldpListingId = null,
            rate = reviewRequest.advertiserRate,
            availability = reviewRequest.availability,
            feedback = reviewRequest.advertiserComment,
            options = reviewRequest.advertiserOptions,
            feedbackType = ReviewRequestFeedbackType.ADVERTISER
        )

        // Listing review
        val reviewRequestForListing = ReviewRequest(
            alertId = "${reviewRequest.alertId}-${reviewRequest.listingId}",
            advertiserId = reviewRequest.advertiserId,
            ldpListingId = reviewRequest.listingId,
            rate = reviewRequest.listingRate,
            feedback = reviewRequest.listingComment,
            options = reviewRequest.listingOptions,
            feedbackType = ReviewRequestFeedbackType.LISTING
        )

        // Both requests go in one call, advertiser first. The Flow comes straight from the
        // interactor, typed Flow<*>.
        return sendReviewInteractor.execute(listOf(reviewRequestForAdvertiser, reviewRequestForListing))
    }

}
