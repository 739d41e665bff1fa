package com.brimeria.zap.views.base.ui

import androidx.compose.runtime.j_2
import androidx.compose.ui.m_2

internal class SecondaryButtonUpdate(
	private val modifier: m_2,
	private val text: String,
	private val isLoading: Boolean,
	private val isEnabled: Boolean,
	private val onClick: () -> Unit,
	private val changed: Int,
	private val defaultFlags: Int
) : Function2<j_2, Int, Unit> {
	/**
	 * Re-runs SecondaryButton with the captured arguments; the incoming Int is ignored and changed
	 * always gets bit 1.
	 */
	override fun invoke(composer: j_2, unused: Int) {
		SecondaryButton(
			modifier, text, isLoading, isEnabled, onClick, composer, this.changed or 1, defaultFlags
		)
	}
}
