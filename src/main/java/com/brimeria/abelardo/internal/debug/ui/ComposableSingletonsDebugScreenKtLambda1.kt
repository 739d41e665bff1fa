/*
 * Shared composable lambda object that composes AppTopBar each time it is invoked.
 */
package com.brimeria.abelardo.internal.debug.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsDebugScreenKtLambda1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    AppTopBar()
  }
}
