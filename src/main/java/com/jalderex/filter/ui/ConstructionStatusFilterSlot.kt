/*
 * Turns the comma-separated "constructionStatus" filter string into ConstructionStatus values and
 * passes them, along with the unchanged change callback, to ConstructionStatusView.
 */
package com.jalderex.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalderex.filter.constructionstatus.entity.ConstructionStatus
import com.jalderex.filter.constructionstatus.ui.ConstructionStatusView

@Composable
internal fun ConstructionStatusFilterSlot(
    modifier: Modifier, selectedFilters: Map<String, Any>, onFilterChange: (String, Any?) -> Unit
) {
    // Example: "X,Y,bad" splits into three tokens, and any token that valueOf rejects (it is
    // case-sensitive) becomes null and is dropped; a missing or non-String entry gives an empty
    // list.
    val constructionStatuses = (selectedFilters["constructionStatus"] as? String)?.split(",")?.mapNotNull {
        try {
            ConstructionStatus.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
    ConstructionStatusView(
        modifier = modifier,
        selectedConstructionStatuses = constructionStatuses ?: emptyList(),
        onConstructionStatusChange = onFilterChange
    )
}
