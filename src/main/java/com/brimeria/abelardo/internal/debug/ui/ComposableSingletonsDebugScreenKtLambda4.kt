package com.brimeria.abelardo.internal.debug.ui

import android.support.v4.media.session.f_2
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsDebugScreenKtLambda4 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Order matters: the 15.dp padding goes on first, then n1_2.h adds 24.dp around it.
    Icon(f_2.q(), "", n1_2.h(Modifier.padding(
            15.dp), 24.dp))
  }
}
