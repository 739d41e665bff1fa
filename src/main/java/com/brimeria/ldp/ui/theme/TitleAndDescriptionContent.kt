/*
 * Holds the modifier, title, description and flags so that TitleAndDescription can be run again
 * with only a Composer. The Int given to invoke is ignored, and changed gets bit 0 set.
 */
package com.brimeria.ldp.ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TitleAndDescriptionContent(
    private val modifier: Modifier,
    private val title: String,
    private val description: String,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        TitleAndDescription(
            modifier,
            title,
            description,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
