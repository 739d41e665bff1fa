package com.jalrelix.imoveis.ldp.resource

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Suspends within this pointer scope; action runs on each tap.
 */
suspend fun PointerInputScope.GetLink1_2_1(action: () -> Unit) {
    detectTapGestures(onTap = { action() })
}
