/*
 * Holds the data for one review: reference and advertiser IDs, an integer attendance rating,
 * listing attendance entries and a feedback type.
 */
package com.jalderex.core.domain.entity.review

import com.jalderex.core.data.datasource.cloud.entity.ReviewRequestFeedbackType

data class ReviewRequest(
    val referenceId: String,
    val advertiserId: String,
    val accountId: String? = null,
    val leadId: String? = null,
    val listingId: String? = null,
    val genericId: String?,
    val attendanceRating: Int,
    val hasActiveListing: Boolean? = null,
    val attendanceReason: String?,
    val listingAttendance: List<String>,
    val feedbackType: ReviewRequestFeedbackType
)
