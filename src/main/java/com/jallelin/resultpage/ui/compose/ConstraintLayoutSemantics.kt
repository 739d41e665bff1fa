package com.jallelin.resultpage.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Semantics block of the snackbar's constraint layout.
 *
 * @param measurer The [Measurer] instance that is attached to the semantics receiver.
 */
class ConstraintLayoutSemantics(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * Sets the [measurer] as the [receiver]'s design info provider.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // This block adds no semantics of its own; all of them come from the design info provider set
        // measurer.
        receiver.designInfoProvider = measurer
    }
}
