/*
 * Re-runs SecondaryButton with the captured arguments when recomposition is requested. It ignores
 * the composer's integer and sets the lowest bit of the stored change flags.
 */
package com.brimeria.zap.views.base.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class SecondaryButtonUpdate(
	private val modifier: Modifier,
	private val text: String,
	private val isLoading: Boolean,
	private val isEnabled: Boolean,
	private val onClick: () -> Unit,
	private val changed: Int,
	private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, unused: Int) {
		SecondaryButton(
			modifier, text, isLoading, isEnabled, onClick, composer, this.changed or 1, defaultFlags
		)
	}
}
