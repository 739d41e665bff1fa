/*
 * Captures a Modifier so that LoadingScreen can be shown through a composable function value with
 * that same modifier on every invocation.
 */
package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LoadingScreenRecompose : @Composable () -> Unit {
  private val modifier: Modifier

  internal constructor(modifier: Modifier) : super() {
    this.modifier = modifier
  }

  @Composable
  override fun invoke() {
    LoadingScreen(modifier)
  }
}
