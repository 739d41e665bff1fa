package app.review

import androidx.annotation.StringRes

/** What a review block rates (the advertiser or the listing), with the block's title. */
abstract class ReviewItem(@StringRes val title: Int)

typealias Option = String
