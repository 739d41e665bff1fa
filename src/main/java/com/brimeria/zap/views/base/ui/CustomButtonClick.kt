/*
 * Runs the click callback only while the captured loading flag is false.
 */
package com.brimeria.zap.views.base.ui

internal class CustomButtonClick(
	private val isLoading: Boolean,
	private val onClick: () -> Unit
) : Function0<Unit> {
	override fun invoke() {
		if (!isLoading) {
			onClick()
		}
	}
}
