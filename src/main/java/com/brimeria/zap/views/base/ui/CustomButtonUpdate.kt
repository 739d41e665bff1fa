/*
 * Re-runs CustomButton with every argument captured at construction when recomposition is
 * requested. It ignores the integer the composer passes in and sets the lowest bit of the stored
 * change flags.
 */
package com.brimeria.zap.views.base.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class CustomButtonUpdate(
	private val modifier: Modifier,
	private val text: String,
	private val buttonColor: Long,
	private val buttonContentColor: Long,
	private val isLoading: Boolean,
	private val isEnabled: Boolean,
	private val onClick: () -> Unit,
	private val changed: Int,
	private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, unused: Int) {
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
