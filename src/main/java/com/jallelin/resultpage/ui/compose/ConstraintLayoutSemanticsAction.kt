/*
 * Semantics block that attaches the Measurer to the node as its design-info provider, which
 * exposes it through the semantics tree.
 */
package com.jallelin.resultpage.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintLayoutSemanticsAction(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(thisElement: SemanticsPropertyReceiver) {
        thisElement.designInfoProvider = measurer
    }
}
