package com.brimeria.zap.views.base.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ProgressIndicatorSemantics(private val progressIndicatorContentDescription: String) :
	Function1<SemanticsPropertyReceiver, Unit> {
	/**
	 * Passes the description stored at construction as the content description of each receiver.
	 */
	override fun invoke(semantics: SemanticsPropertyReceiver) {
		semantics.contentDescription = progressIndicatorContentDescription
	}
}
