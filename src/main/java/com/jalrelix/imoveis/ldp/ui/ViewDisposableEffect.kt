/*
 * When the composition effect is disposed, this removes the view's entry from viewRegistry, unless
 * its activity is only being recreated for a configuration change.
 */
package com.jalrelix.imoveis.ldp.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

import androidx.compose.runtime.DisposableEffectResult

internal class ViewDisposableEffect(
	private val view: View,
	private val viewId: Int
) : DisposableEffectResult {
	override fun dispose() {
		val activity = view.context.findActivity()
		if (activity != null && !activity.isChangingConfigurations) {
			viewRegistry.delete(viewId)
		}
	}
}

/**
 * Unwraps ContextWrapper layers until it reaches an Activity, and returns null if there is none.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
	is Activity -> this
	is ContextWrapper -> baseContext.findActivity()
	else -> null
}
