/*
 * Holds one Measurer and, as a semantics block, stores it on each receiver's designInfoProvider
 * property, so the node's semantics expose that same measurer.
 */
package com.jalderex.rentalsscheduler.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

/**
 * Semantics callback: forwards each receiver with the captured measurer to designInfoProvider.
 */
class SelectDateInlinedConstraintLayout4Lambda(
    private val measurer: Measurer
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        // Overwrites any earlier value on that receiver.
        semanticsReceiver.designInfoProvider = measurer
    }
}
