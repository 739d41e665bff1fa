/*
 * Stateless semantics lambda that sets no properties. As an object, one instance serves every use.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

// Empty semantics block.
internal object InputTextPeripherals1 : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) { }
}
