/*
 * Composes ReviewBlockIcon again on the given Composer with the captured rating type and subtitle,
 * ORing 1 into the captured flags before updateChangedFlags.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.review.ReviewItem

class ReviewBlockIconUpdate(
    private val ratingType: ReviewItem,
    private val subtitle: String,
    private val changed: Int,
) :
    (Composer, Int) -> Unit {
    override fun invoke(
        it: Composer,
        force: Int,
    ) {
        ReviewBlockIcon(ratingType, subtitle, it, updateChangedFlags(changed or 1))
    }
}
