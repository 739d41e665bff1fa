/*
 * Applied as a semantics block, it sets the accessibility content description to the text given at
 * construction.
 */
package com.brimeria.zap.views.deduplication.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class DeduplicationCard41(
    private val cardDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = cardDescription
    }
}
