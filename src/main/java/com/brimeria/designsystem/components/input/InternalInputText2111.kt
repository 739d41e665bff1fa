package com.brimeria.designsystem.components.input

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

// Empty semantics block; the text field only merges its descendants.
internal object InternalInputText2111 : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    /**
     * It has no captured state, so the same instance is reused on every call.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) { }
}
