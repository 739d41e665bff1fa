package com.brimeria.designsystem.components.input

import androidx.compose.material3.x1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda

/**
 * Puts the placeholder string into a composable slot.
 */
internal class InputTextPlaceholderComposable (
    private val text: String
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, changed: Int) {
        // Same skip check as the other slot lambdas: the low bits equal 2 and it.H() holds.
        if ((changed and 0x3) == 2 && (it as ComposerImpl).H()) {
            it.W()
            return
        }

        // Only text is supplied here. Every other slot holds null, zero or false, and the trailing
        // value is 131070.
        x1_2.b(
            text,
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            it,
            0,
            0,
            131070,
        )
    }
}
