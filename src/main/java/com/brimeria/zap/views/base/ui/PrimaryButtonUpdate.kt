package com.brimeria.zap.views.base.ui

import androidx.compose.runtime.j_2
import androidx.compose.ui.m_2

internal class PrimaryButtonUpdate(
	private val modifier: m_2,
	private val text: String,
	private val isLoading: Boolean,
	private val isEnabled: Boolean,
	private val onClick: () -> Unit,
	private val changed: Int,
	private val defaultFlags: Int
) : Function2<j_2, Int, Unit> {
	/**
	 * Re-runs PrimaryButton with the captured arguments, ignoring the incoming Int and always
	 * setting changed's low bit.
	 */
	override fun invoke(composer: j_2, unused: Int) {
		PrimaryButton(
			modifier,
			text,
			isLoading,
			isEnabled,
			onClick,
			composer,
			this.changed or 1,
			defaultFlags
		)
	}
}
