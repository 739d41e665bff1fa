/*
 * Replays AvailabilityBlock on whichever Composer it is given, using the arguments and change
 * flags captured when the block was composed.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import provider.ComposableResourceProvider

class AvailabilityBlockUpdate(
    private val composableResourceProvider: ComposableResourceProvider,
    private val isAdvertiser: Boolean,
    private val hasSelectedOption: Boolean,
    private val testTagPrefix: String,
    private val hasRespondedAvailability: Boolean,
    private val availability: Boolean,
    private val onAvailabilityUpdated: (Boolean) -> Unit,
    private val changed: Int,
) :
    (Composer, Int) -> Unit {
    override fun invoke(
        it: Composer,
        force: Int,
    ) {
        // The captured changed value is ORed with 1 and passed through updateChangedFlags, so the
        // rerun sees its low bit set.
        AvailabilityBlock(
            composableResourceProvider,
            isAdvertiser,
            hasSelectedOption,
            testTagPrefix,
            hasRespondedAvailability,
            availability,
            onAvailabilityUpdated,
            it,
            updateChangedFlags(changed or 1),
        )
    }
}
