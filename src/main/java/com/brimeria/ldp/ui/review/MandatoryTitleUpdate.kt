/*
 * Composes MandatoryTitle again on the given Composer with the captured style and text, after
 * ORing 1 into the captured flags and passing them through updateChangedFlags.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle

class MandatoryTitleUpdate(
    private val changed: Int,
    private val style: TextStyle,
    private val text: String,
) :
    (Composer, Int) -> Unit {
    override fun invoke(
        it: Composer,
        force: Int,
    ) {
        MandatoryTitle(style, text, it, updateChangedFlags(changed or 1))
    }
}
