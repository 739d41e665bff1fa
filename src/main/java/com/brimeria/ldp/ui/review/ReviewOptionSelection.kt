/*
 * Toggles one option, matched by label, and reports the rebuilt list to onSelectedOptionsUpdated.
 */
package com.brimeria.ldp.ui.review

import com.brimeria.ldp.entity.review.LDPReviewOption

class ReviewOptionSelection(
    private val options: List<LDPReviewOption>,
    private val onSelectedOptionsUpdated: (List<LDPReviewOption>) -> Unit,
) :
    (LDPReviewOption) -> Unit {
    override fun invoke(selection: LDPReviewOption) {
        onSelectedOptionsUpdated(
            options.map {
                // Every option sharing the tapped label flips; with A selected and B unselected,
                // tapping B yields both selected, and A stays the same instance.
                if (it.label == selection.label) {
                    it.copy(
                        isSelected = !it.isSelected,
                    )
                } else {
                    it
                }
            },
        )
    }
}
