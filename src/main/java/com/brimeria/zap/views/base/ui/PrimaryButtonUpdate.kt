/*
 * Re-runs PrimaryButton with the captured modifier, text, flags and click handler. The composer's
 * integer argument is ignored and the lowest bit of the stored change flags is set.
 */
package com.brimeria.zap.views.base.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class PrimaryButtonUpdate(
	private val modifier: Modifier,
	private val text: String,
	private val isLoading: Boolean,
	private val isEnabled: Boolean,
	private val onClick: () -> Unit,
	private val changed: Int,
	private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, unused: Int) {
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
