/*
 * Sets the button role on any semantics receiver; as a singleton function object, the same
 * instance serves every call.
 */
package com.brimeria.designsystem.components.button

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

internal object InternalButtonSemantics :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }
}
