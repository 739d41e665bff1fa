/*
 * Holds the review screen's status, an advertiser block, a listing block and an app rating with
 * its selection callback, each with an empty default. Both block defaults start with blank
 * strings, zero counts, empty lists, an empty TextFieldValue, false flags and no-op callbacks.
 */
package com.brimeria.ldp.entity.review.state

import androidx.compose.ui.text.input.TextFieldValue
import app.resources3.StringResources
import app.review.state.AdvertiserReviewBlockState
import app.review.state.ListingReviewBlockState
import app.review.state.ReviewIdleStatus
import app.review.state.ReviewStatus

/**
 * Root UI state for the review screen.
 */
data class ReviewScreenState(
    val status: ReviewStatus = ReviewIdleStatus,
    val advertiserBlockState: AdvertiserReviewBlockState = AdvertiserReviewBlockState(
        "",
        "",
        false,
        false,
        false,
        { },
        0,
        emptyList(),
        TextFieldValue(),
        false,
        false,
        { },
        { },
        { }
    ),
    val listingBlockState: ListingReviewBlockState = ListingReviewBlockState(
        StringResources.ldp_review_listing_type_rental,
        "",
        0,
        "",
        false,
        0,
        emptyList(),
        TextFieldValue(),
        false,
        false,
        { },
        { },
        { }
    ),
    val appRate: Int = 0,
    val onAppRateSelected: (Int) -> Unit = {}
) {
    // This is recomputed on every read from the blocks the copy holds. It ignores status and
    // appRate, so a rating alone never enables submission.
    val canSubmit: Boolean
        get() = advertiserBlockState.isComplete && listingBlockState.isComplete
}
