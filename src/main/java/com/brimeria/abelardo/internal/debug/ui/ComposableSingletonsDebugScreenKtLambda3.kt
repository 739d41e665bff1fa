/*
 * Shared composable lambda object that shows the experiment_name string resource in default Text
 * styling, fetching it through StringResources on every composition.
 */
package com.brimeria.abelardo.internal.debug.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.links.StringResources
import strings.R

internal object ComposableSingletonsDebugScreenKtLambda3 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(StringResources.getString(R.string.experiment_name))
  }
}
