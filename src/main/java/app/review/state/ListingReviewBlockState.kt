/*
 * Holds the data behind one listing review block: listing facts for its card, the user's rating,
 * options and comment, completion flags, and callbacks that report each edit.
 */
package app.review.state

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.TextFieldValue

/**
 * listingTypeLabel holds a string resource id, not text; the card fields after the callbacks
 * default to empty, so callers may omit them.
 */
data class ListingReviewBlockState(
    @StringRes val listingTypeLabel: Int,
    val area: String,
    val numberOfBedrooms: Int,
    val address: String,
    val hasRatedOnce: Boolean,
    val rate: Int,
    val options: List<BooleanOption>,
    val comment: TextFieldValue,
    val isComplete: Boolean,
    val hasCompletedOnce: Boolean,
    val onRateSelected: (Int) -> Unit,
    val onOptionsUpdated: (List<BooleanOption>) -> Unit,
    val onCommentUpdated: (TextFieldValue) -> Unit,
    /** The listing as its card shows it on the review screen. */
    val title: String = "",
    val imageUrl: String = "",
    val price: String = "",
    val condoFee: String = "",
    val propertyTax: String = "",
    val amenities: List<String> = emptyList(),
)
