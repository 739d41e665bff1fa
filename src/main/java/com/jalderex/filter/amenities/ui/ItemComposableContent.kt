/*
 * Lazy list item content that runs the composable stored at the item's index, passing it a changed
 * value of zero.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

internal class ItemComposableContent(
    private val items: List<(Composer, Int) -> Any?>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Marks which arguments changed so the item can be skipped
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The item is skipped only when the recorded bits match this pattern and the composer
        // allows skipping; otherwise the indexed composable runs, and an index outside the list
        // throws.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            items[index](composer, 0)
        }
    }
}
