/*
 * Restart lambda for InputTextLabel. It keeps the label text and colors and calls the function
 * again with the saved change flags, setting the lowest bit to force a rerun.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import colors.InputColors
import kotlin.jvm.internal.Lambda

internal class InputTextLabel1(
    private val text: String,
    private val colors: InputColors,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, flags: Int) {
        com.brimeria.designsystem.components.input.InputTextLabel(
            text, colors, it, updateChangedFlags(changed or 1)
        )
    }
}
