package com.brimeria.zap.views.base.ui

import androidx.compose.runtime.j_2
import androidx.compose.ui.m_2

internal class CustomButtonUpdate(
	private val modifier: m_2,
	private val text: String,
	private val buttonColor: Long,
	private val buttonContentColor: Long,
	private val isLoading: Boolean,
	private val isEnabled: Boolean,
	private val onClick: () -> Unit,
	private val changed: Int,
	private val defaultFlags: Int
) : Function2<j_2, Int, Unit> {
	/**
	 * Re-runs CustomButton with the arguments captured here. The incoming Int is ignored and the
	 * low bit of changed is always set.
	 */
	override fun invoke(composer: j_2, unused: Int) {
		CustomButton(
			modifier,
			text,
			buttonColor,
			buttonContentColor,
			isLoading,
			isEnabled,
			onClick,
			composer,
			this.changed or 1,
			defaultFlags
		)
	}
}
