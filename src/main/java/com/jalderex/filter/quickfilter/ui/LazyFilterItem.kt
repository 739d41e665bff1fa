/*
 * Renders one quick filter chip inside a lazy row, working directly with Compose change flags: it
 * records whether the scope, index and item changed, skips the item when the composer allows it
 * and nothing changed, and otherwise draws a chip whose action opens that item's filter.
 */
package com.jalderex.filter.quickfilter.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import filtermodel.FilterNavigation

internal class LazyFilterItem(
    private val items: List<FilterItem>,
    private val navigation: FilterNavigation,
    private val context: Context,
    private val viewModel: QuickFilterViewModel,
    private val sharedViewModel: SharedFilterViewModel,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, indexValue: Any?, composerValue: Any?, changedValue: Any?) {
        scope as LazyItemScope
        // Index, composer and flags arrive as Any?, so a value of the wrong type throws at these
        // casts.
        val index = (indexValue as Number).toInt()
        val composer = composerValue as Composer
        val i = (changedValue as Number).toInt()

        // Compose change flags: skip the item when nothing it depends on has changed
        var it = if (i and 0b1110 == 0) (if (composer.changed(scope)) 0b0100 else 0b0010) or i else i
        if (i and 0b01110000 == 0) it = it or if (composer.changed(index)) 0b00100000 else 0b00010000
        // Skipping needs both composer.skipping and flags that show the scope and index unchanged.
        if (it and 0b1011011011 == 0b0010010010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val item = items[index]
        val itemChanged = it and 0b1110
        // The item's flag is computed only when the caller supplied none, by asking the composer
        // whether this item changed.
        val itemDirty = if (itemChanged and 0b01110000 == 0) {
            itemChanged or if (composer.changed(item)) 0b00100000 else 0b00010000
        } else {
            itemChanged
        }
        if (itemDirty and 0b1011010001 == 0b0010010000 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        QuickFilterChip(
            modifier = Modifier.testTag(item.title),
            title = item.title,
            tag = item.key,
            iconUrl = null,
            action = OpenFilterItemAction(
                navigation = navigation,
                context = context,
                item = item,
                viewModel = viewModel,
                sharedViewModel = sharedViewModel
            ),
            composer = composer,
            changed = 0,
            defaultFlags = 8
        )
    }
}
