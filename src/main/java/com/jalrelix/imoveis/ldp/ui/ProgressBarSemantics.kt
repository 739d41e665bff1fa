/*
 * Semantics block that sets the given text as the node's content description for accessibility
 * services.
 */
package com.jalrelix.imoveis.ldp.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ProgressBarSemantics(
    private val progressBarDescription: String,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = progressBarDescription
    }
}
