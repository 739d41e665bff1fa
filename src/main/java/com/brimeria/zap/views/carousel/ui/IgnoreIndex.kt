/*
 * Shared callback that takes an index and deliberately does nothing.
 */
package com.brimeria.zap.views.carousel.ui

internal object IgnoreIndex : Function1<Int, Unit> {
	override fun invoke(index: Int) {}
}
