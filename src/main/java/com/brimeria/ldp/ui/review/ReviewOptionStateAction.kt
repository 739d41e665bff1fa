/*
 * Per-option click handler that reports its captured item to onOptionStateUpdated.
 */
package com.brimeria.ldp.ui.review

import com.brimeria.ldp.entity.review.LDPReviewOption

class ReviewOptionStateAction(
    private val onOptionStateUpdated: (LDPReviewOption) -> Unit,
    private val item: LDPReviewOption,
) : (Boolean) -> Unit {
    /**
     * The callback receives the item captured at construction, not the checked value passed in.
     */
    override fun invoke(checked: Boolean) {
        onOptionStateUpdated.invoke(item)
    }
}
