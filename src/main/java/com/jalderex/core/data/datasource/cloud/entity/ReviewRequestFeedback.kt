/*
 * Holds review feedback: a required integer attendance rating, optional reason and listing flag.
 */
package com.jalderex.core.data.datasource.cloud.entity

data class ReviewRequestFeedback(
    val attendanceRating: Int,
    val attendanceReason: String?,
    val hasActiveListing: Boolean?,
    val listingAttendance: List<String>
)
