/*
 * Shared composable lambda object that shows the insert_variant string resource in default Text
 * styling, looked up on each composition.
 */
package com.brimeria.abelardo.internal.debug.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.links.StringResources
import strings.R

internal object ComposableSingletonsDebugScreenKtLambda6 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(StringResources.getString(R.string.insert_variant))
  }
}
