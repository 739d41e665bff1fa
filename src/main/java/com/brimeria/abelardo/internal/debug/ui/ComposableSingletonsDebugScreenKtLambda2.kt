package com.brimeria.abelardo.internal.debug.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.v_2
import app.links.StringResources
import strings.StringIds

internal object ComposableSingletonsDebugScreenKtLambda2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The label is looked up on each composition and drawn in colour v_2.e.
    Text(StringResources.getString(StringIds.setting_experiment), color = v_2.e)
  }
}
