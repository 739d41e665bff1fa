/*
 * Shared composable lambda object that draws the filled search icon with trailing spacing.
 */
package com.brimeria.abelardo.internal.debug.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsDebugScreenKtLambda7 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The end edge follows layout direction: the space is on the right in left-to-right layouts.
    val modifier = Modifier.padding(end = 10.dp)
    // The content description is a fixed literal rather than a string resource.
    Icon(Icons.Filled.Search, "Pesquisa", modifier)
  }
}
