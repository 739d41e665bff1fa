/*
 * Shows the transport-nearby checkbox row, bound to the transportNearBy filter key, with an info
 * icon in its checkbox slot. The row reads and writes the filter map through CheckableItemView,
 * and the icon routes hint taps to onHintClick.
 */
package com.jalderex.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.businesstype.domain.BusinessType
import com.jalderex.filter.checkableitem.ui.CheckableItemView
import resources.R

internal class TransportSection(
    private val contentsModifier: Modifier,
    private val onFilterChange: (String, Any?) -> Unit,
    private val selectedFilters: Map<String, Any>,
    private val businessType: BusinessType,
    private val onHintClick: (String, String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // A new TransportHintIcon is built each time the checkbox slot composes, and it holds only
        // the callback.
        CheckableItemView(
            contentsModifier,
            stringResource(R.string.filter_checkable_item_transport_text),
            "transportNearBy",
            onFilterChange,
            selectedFilters,
            businessType,
            true,
            checkboxContent = { iconModifier -> TransportHintIcon(onHintClick)(iconModifier) }
        )
    }
}
