/*
 * Composable title content for a chip row that draws title as Text with a small padding and
 * forwards part of the captured dirty flags to Text.
 */
package com.jalderex.filter.quickfilter.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import padding.PaddingModifiers

internal class ChipTitle(
    private val title: String,
    private val dirty: Int,
) : Lambda<Unit>(3), ((RowScope, Composer, Int) -> Unit) {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // To skip, (changed and 0x51) must equal 16; changed 0x10 may skip, while 0x11 gives 0x11
        // and runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The flags come from dirty: dirty 0x10 shifts to 2, stays 2 after the mask, and
            // becomes 0x32 once ORed with 0x30.
            Text(
                title,
                PaddingModifiers.padding(androidx.compose.ui.Modifier, 2f, 0.0f, 0.0f, 0.0f, 14),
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
                null,
                null,
                composer,
                ((dirty shr 3) and 0xe) or 0x30,
                0,
                65532,
            )
        }
    }
}
