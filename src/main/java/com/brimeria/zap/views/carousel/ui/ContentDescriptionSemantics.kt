package com.brimeria.zap.views.carousel.ui

import androidx.compose.ui.semantics.q_2
import androidx.compose.ui.semantics.s_2

internal class ContentDescriptionSemantics(private val contentDescription: String) :
	Function1<s_2, Unit> {
	/**
	 * Passes the captured description to q_2.c for each receiver.
	 */
	override fun invoke(semantics: s_2) {
		q_2.c(semantics, contentDescription)
	}
}
