/*
 * Holds what one advertiser review block shows: advertiser identity, the availability answer,
 * rating, options and comment, plus completion flags and callbacks for each edit.
 */
package app.review.state

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Every field is read-only, so the on… callbacks only hand the new value outward; nothing here
 * applies it.
 */
data class AdvertiserReviewBlockState(
    val logoUrl: String,
    val name: String,
    val hasSelectedOptionsOnce: Boolean,
    val hasRespondedAvailability: Boolean,
    val availability: Boolean,
    val onAvailabilityUpdated: (Boolean) -> Unit,
    val rate: Int,
    val options: List<BooleanOption>,
    val comment: TextFieldValue,
    val isComplete: Boolean,
    val hasCompletedOnce: Boolean,
    val onRateSelected: (Int) -> Unit,
    val onOptionsUpdated: (List<BooleanOption>) -> Unit,
    val onCommentUpdated: (TextFieldValue) -> Unit,
)
