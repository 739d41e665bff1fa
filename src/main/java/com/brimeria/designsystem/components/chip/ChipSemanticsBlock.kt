/*
 * A single shared function object that marks a semantics node as a button, usable wherever a
 * SemanticsPropertyReceiver lambda is expected.
 */
package com.brimeria.designsystem.components.chip

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role

internal object ChipSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver): Unit {
        semantics.role = Role.Button
        return
    }
}
