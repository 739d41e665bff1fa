package app.review.state

import androidx.annotation.StringRes

/** Where the listing review screen stands. */
sealed class ReviewStatus {
    data object Loading : ReviewStatus()

    /** The review form is shown and being filled in. */
    data object ListingReviewBlockState : ReviewStatus()

    data object Success : ReviewStatus()

    data object Reviewed : ReviewStatus()

    data class Error(@StringRes val errorMsg: Int) : ReviewStatus()
}

typealias ReviewIdleStatus = ReviewStatus.ListingReviewBlockState

typealias ReviewSuccessState = ReviewStatus.Success
