/*
 * Restart lambda for the RowScope extension ErrorMessage. It keeps the row receiver, message and
 * style, so the call can be repeated with the force bit set in its change flags.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

internal class ErrorMessage1 (
    private val thisErrorMessage: RowScope,
    private val message: String,
    private val style: ResolvedInputStyle,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, flags: Int) {
        thisErrorMessage.ErrorMessage(message, style, it, updateChangedFlags(changed or 1))
    }
}
