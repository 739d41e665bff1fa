/*
 * Sets the contentDescription semantics property to the string given at construction, so
 * accessibility services read stampDescription for the node it is applied to.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class StampSealTitle1(private val stampDescription: String) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = stampDescription
    }
}
