package com.brimeria.zap.views.base.ui

import androidx.compose.ui.semantics.q_2
import androidx.compose.ui.semantics.s_2

internal class ProgressIndicatorSemantics(private val progressIndicatorContentDescription: String) :
	Function1<s_2, Unit> {
	/**
	 * Passes the description stored at construction to q_2.c for each receiver.
	 */
	override fun invoke(semantics: s_2) {
		q_2.c(semantics, progressIndicatorContentDescription)
	}
}
