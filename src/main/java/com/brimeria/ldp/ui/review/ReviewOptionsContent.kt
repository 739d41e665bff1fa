/*
 * Emits one CheckIconButton per option inside a FlowRowScope. Each button gets a remembered
 * ReviewOptionStateAction that reports its own option to onOptionStateUpdated.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import com.brimeria.ldp.entity.review.LDPReviewOption
import com.jalrelix.imoveis.ldp.resource.ComposableResources
import provider.ComposableResourceProvider

class ReviewOptionsContent(
    private val dirty: Int,
    private val composableResourceProvider: ComposableResourceProvider,
    private val options: List<LDPReviewOption>,
    private val onOptionStateUpdated: (LDPReviewOption) -> Unit,
) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(
        it: FlowRowScope,
        composer: Composer,
        changed: Int,
    ) {
        // nothing to redraw when the inputs are unchanged and the composer can skip
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Buttons follow list order, and an empty list emits none; the changed and remember
            // calls take slots on each iteration, so the slot layout depends on the option count.
            for (item in options) {
                val label = item.label
                val isSelected = item.isSelected
                val composerImpl = composer
                // A new action is built when h reports a change for the callback or this item, or
                // R returns the Composer.Empty marker.
                val invalid = composerImpl.changed(onOptionStateUpdated) or composerImpl.changed(item)
                var action = composerImpl.rememberedValue()
                if (invalid || action === Composer.Empty) {
                    action = ReviewOptionStateAction(onOptionStateUpdated, item)
                    composerImpl.updateRememberedValue(action)
                }
                // Button flags move dirty bits 1 to 3 into bits 10 to 12, so dirty 0x4 gives
                // 0x800; the same flags go to every button.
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
