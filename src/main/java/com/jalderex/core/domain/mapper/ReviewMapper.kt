/*
 * Maps a domain ReviewRequest into the cloud ReviewRequestBody, putting its ids into a data block
 * and its rating answers into a feedback block. referenceId and feedbackType stay at the top
 * level.
 */
package com.jalderex.core.domain.mapper

import com.jalderex.core.data.datasource.cloud.entity.ReviewRequestBody
import com.jalderex.core.data.datasource.cloud.entity.ReviewRequestData
import com.jalderex.core.data.datasource.cloud.entity.ReviewRequestFeedback
import com.jalderex.core.domain.entity.review.ReviewRequest

object ReviewMapper {

    /**
     * Every body built here carries these fixed status and step values, whatever the request
     * contains.
     */
    private const val STATUS = "DONE"
    private const val STEP = "INTERACTION"

    /**
     * Fields copy across under matching names.
     */
    fun toReviewRequestBody(request: ReviewRequest): ReviewRequestBody =
        ReviewRequestBody(
            referenceId = request.referenceId,
            step = STEP,
            data = ReviewRequestData(
                advertiserId = request.advertiserId,
                accountId = request.accountId,
                leadId = request.leadId,
                listingId = request.listingId,
                genericId = request.genericId
            ),
            feedback = ReviewRequestFeedback(
                attendanceRating = request.attendanceRating,
                attendanceReason = request.attendanceReason,
                hasActiveListing = request.hasActiveListing,
                listingAttendance = request.listingAttendance
            ),
            status = STATUS,
            feedbackType = request.feedbackType,
        )
}
