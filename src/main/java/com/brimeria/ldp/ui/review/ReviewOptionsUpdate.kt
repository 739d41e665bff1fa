/*
 * Replays ReviewOptions on a given Composer with the captured provider, options and callback.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brimeria.ldp.entity.review.LDPReviewOption
import provider.ComposableResourceProvider

class ReviewOptionsUpdate(
    private val changed: Int,
    private val composableResourceProvider: ComposableResourceProvider,
    private val options: List<LDPReviewOption>,
    private val onOptionStateUpdated: (LDPReviewOption) -> Unit,
) :
    (Composer, Int) -> Unit {
    override fun invoke(
        it: Composer,
        force: Int,
    ) {
        // The captured changed word gets its low bit set and then goes through updateChangedFlags.
        ReviewOptions(
            composableResourceProvider,
            options,
            onOptionStateUpdated,
            it,
            updateChangedFlags(changed or 1),
        )
    }
}
