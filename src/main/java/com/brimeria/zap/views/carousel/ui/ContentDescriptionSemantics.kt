package com.brimeria.zap.views.carousel.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ContentDescriptionSemantics(private val contentDescription: String) :
	Function1<SemanticsPropertyReceiver, Unit> {
	/**
	 * Passes the captured description as the content description of each receiver.
	 */
	override fun invoke(semantics: SemanticsPropertyReceiver) {
		semantics.contentDescription = contentDescription
	}
}
