/*
 * Request body: reference id, step and status strings plus nested data, feedback and type.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class ReviewRequestBody(
    val referenceId: String,
    val step: String,
    val data: ReviewRequestData,
    val feedback: ReviewRequestFeedback,
    val status: String,
    val feedbackType: ReviewRequestFeedbackType
)
