package com.brimeria.ldp.ui.review

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import com.brimeria.ldp.entity.review.LDPReviewOption
import com.jalrelix.imoveis.ldp.resource.ComposableResources
import provider.ComposableResourceProvider

class ReviewOptionsContent(
    private val dirty: Int,
    private val composableResourceProvider: ComposableResourceProvider,
    private val options: List<LDPReviewOption>,
    private val onOptionStateUpdated: (LDPReviewOption) -> Unit,
) : (FlowRowScope, Composer, Int) -> Unit {
    /**
     * Draws one check button per option in list order; an empty list draws nothing. The skip test
     * needs bit 4 of changed set and bits 0 and 6 clear.
     */
    override fun invoke(
        it: FlowRowScope,
        composer: Composer,
        changed: Int,
    ) {
        // nothing to redraw when the inputs are unchanged and the composer can skip
        if ((changed and 0x51) == 16 && (composer as o_2).H()) {
            (composer as o_2).W()
        } else {
            for (item in options) {
                val label = item.label
                val isSelected = item.isSelected
                val composerImpl = composer as o_2
                // A new action is built when h reports a change for the callback or this item, or
                // R returns the k_2.a marker.
                val invalid = composerImpl.h(onOptionStateUpdated) or composerImpl.h(item)
                var action = composerImpl.R()
                if (invalid || action === k_2.a) {
                    action = ReviewOptionStateAction(onOptionStateUpdated, item)
                    composerImpl.m0(action)
                }
                // Flags move dirty bits 1-3 to bits 10-12, e.g. dirty 0x2 gives 0x400.
                val onClick = action as (Boolean) -> Unit
                (composableResourceProvider as ComposableResources).CheckIconButton(
                    label,
                    isSelected,
                    onClick,
                    composerImpl,
                    (dirty shl 9) and 0x1c00,
                )
            }
        }
    }
}
