/*
 * Restart lambda for SupportText. The modifier, the text and the color, held as a Long, go back to
 * the function unchanged, with the first change word forced and the defaults mask as captured.
 */
package com.brimeria.designsystem.components.input

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class SupportText1 (
    private val modifier: Modifier,
    private val text: String,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(it: Composer, flags: Int) {
        SupportText(
            modifier, text, color, it, updateChangedFlags(changed or 1),
            defaults
        )
    }
}
