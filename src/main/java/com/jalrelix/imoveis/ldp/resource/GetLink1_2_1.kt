package com.jalrelix.imoveis.ldp.resource

import androidx.compose.foundation.gestures.o0_2
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Suspends within this pointer scope; action is only reached through the GetLink1_2_1_1 wrapper.
 */
suspend fun PointerInputScope.GetLink1_2_1(action: () -> Unit) {
    o0_2.f(this, GetLink1_2_1_1(action))
}
