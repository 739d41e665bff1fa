package com.brimeria.abelardo.internal.debug.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.links.StringResources
import strings.R

internal object ComposableSingletonsDebugScreenKtLambda2 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The label is looked up on each composition and drawn in white.
    Text(StringResources.getString(R.string.setting_experiment), color = Color.White)
  }
}
