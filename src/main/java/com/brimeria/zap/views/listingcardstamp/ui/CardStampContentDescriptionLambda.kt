package com.brimeria.zap.views.listingcardstamp.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

// Semantics block that attaches the stamp description to the node.
internal final class CardStampContentDescriptionLambda(
    val stampDescription: String
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {

    /**
     * Runs against the node's SemanticsPropertyReceiver; stampDescription is fixed when this block
     * is built.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = stampDescription
    }
}
