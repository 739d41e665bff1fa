/*
 * Shared composable lambda object that shows the reload_text string. It ignores its RowScope
 * receiver, which only lets it fill a slot typed as row-scoped content.
 */
package com.brimeria.abelardo.internal.debug.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.links.StringResources
import strings.R

internal object ComposableSingletonsDebugScreenKtLambda5 : @Composable (RowScope) -> Unit {
  @Composable
  override fun invoke(receiver: RowScope) {
    Text(StringResources.getString(R.string.reload_text))
  }
}
