/*
 * Restart lambda for InputTextPeripherals. It keeps the modifier, the style and the four
 * composable slots. It calls the function again with the first change word forced and the defaults
 * mask as received, and ignores its own flags argument.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import style.ResolvedInputStyle

internal class InputTextPeripherals3 (
    private val modifier: Modifier,
    private val style: ResolvedInputStyle,
    private val label: (Composer, Int) -> Unit,
    private val link: (Composer, Int) -> Unit,
    private val supportText: (Composer, Int) -> Unit,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(it: Composer, flags: Int) {
        InputTextPeripherals(
            modifier, style, label, link, supportText, content, it, updateChangedFlags(changed or 1),
            defaults
        )
    }
}
