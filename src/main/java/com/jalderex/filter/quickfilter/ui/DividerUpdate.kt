/*
 * Restart lambda that calls Divider again with the stored changed flags, lowest bit set.
 */
package com.jalderex.filter.quickfilter.ui

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class DividerUpdate(
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        Divider(
            composer,
            this@DividerUpdate.changed or 0x1,
        )
    }
}
