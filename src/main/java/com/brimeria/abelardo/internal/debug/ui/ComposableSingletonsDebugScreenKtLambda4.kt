/*
 * Shared composable lambda object that draws the filled search icon. Because the padding wraps the
 * size, the glyph is 24.dp and the whole element is 54.dp square, with 15.dp on every side.
 */
package com.brimeria.abelardo.internal.debug.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsDebugScreenKtLambda4 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Order matters: the 15.dp padding goes on first, then size sets 24.dp.
    Icon(Icons.Filled.Search, "", Modifier.padding(
            15.dp).size(24.dp))
  }
}
