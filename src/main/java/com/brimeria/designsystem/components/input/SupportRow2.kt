/*
 * Restart lambda for SupportRow. It keeps the plain text, support text, state, style, counter
 * switch and maxLength, and calls SupportRow again with the saved change flags and the force bit
 * set. Its own flags argument is unused.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import state.InputState
import style.ResolvedInputStyle
import kotlin.jvm.internal.Lambda

internal class SupportRow2 (
    private val text: String,
    private val supportText: String,
    private val state: InputState,
    private val style: ResolvedInputStyle,
    private val showCounter: Boolean,
    private val maxLength: Int,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, flags: Int) {
        SupportRow(
            text, supportText, state, style, showCounter, maxLength, it, updateChangedFlags(changed or 1)
        )
    }
}
