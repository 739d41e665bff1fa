package com.jalderex.filter.common.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Runs LoadingScreen again with the modifier captured at construction.
 */
internal class LoadingScreenRecompose : (Composer, Int) -> Unit {
  private val modifier: Modifier

  internal constructor(modifier: Modifier) : super() {
    this.modifier = modifier
  }

  override fun invoke(composer: Composer, changed: Int) {
    LoadingScreen(modifier)
  }
}
