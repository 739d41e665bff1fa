package com.brimeria.designsystem.components.input

import androidx.compose.foundation.layout.l1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

/**
 * Re-runs ErrorMessage with the captured receiver, message and style.
 */
internal class ErrorMessage1 (
    private val thisErrorMessage: l1_2,
    private val message: String,
    private val style: ResolvedInputStyle,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, flags: Int) {
        // The captured flags always get their lowest bit set; the incoming flags are never used.
        ErrorMessage(thisErrorMessage, message, style, it, q_2.k0(changed or 1))
    }
}
