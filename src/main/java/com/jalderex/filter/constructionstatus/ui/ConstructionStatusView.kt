/*
 * Shows one checkbox per ConstructionStatus entry and keeps a local, observable copy of the
 * selection that is reseeded whenever the caller passes a new list. Each toggle first edits that
 * copy and then reports two changes through the callback: the selected names joined by commas
 * under "constructionStatus", and a listing type under "listingType".
 */
package com.jalderex.filter.constructionstatus.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalderex.filter.businesstype.domain.ListingType
import com.jalderex.filter.common.ui.FilterCheckboxItem
import com.jalderex.filter.constructionstatus.entity.ConstructionStatus
import com.jalderex.filter.ui.theme.FilterDimens

@Composable
public fun ConstructionStatusView(
    modifier: Modifier = Modifier,
    selectedConstructionStatuses: List<ConstructionStatus>,
    onConstructionStatusChange: (id: String, value: Any) -> Unit,
) {
    // remember runs this seeding only on first composition, so later lists from the caller would
    // be ignored without the effect below.
    val selectedConstructionStatus = remember {
        SnapshotStateList<ConstructionStatus>().apply {
            addAll(selectedConstructionStatuses)
        }
    }

    // Restarts whenever the passed list changes by equality, replacing the local copy so it
    // matches the caller's state again.
    LaunchedEffect(selectedConstructionStatuses) {
        selectedConstructionStatus.clear()
        selectedConstructionStatus.addAll(selectedConstructionStatuses)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(FilterDimens.spacing),
        horizontalAlignment = Alignment.Start)
    {
        // Checkbox order follows the enum's declaration order, and reading the snapshot list here
        // makes each toggle recompose the boxes.
        ConstructionStatus.entries.forEach { constructionStatus ->
            val checked = selectedConstructionStatus.contains(constructionStatus)
            FilterCheckboxItem(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(constructionStatus.toStringResource()),
                checked = checked,
                onCheckedChange = {
                    if ((!it) && checked) {
                        selectedConstructionStatus.remove(constructionStatus)
                    } else {
                        // Any case other than unchecking a checked box adds the entry, so with two
                        // boxes checked the first report is their two names joined by a comma.
                        selectedConstructionStatus.add(constructionStatus)
                    }
                    onConstructionStatusChange(
                        "constructionStatus",
                        selectedConstructionStatus.toList().joinToString(",") { type -> type.name }
                    )
                    // Any selected construction status means a development listing
                    onConstructionStatusChange(
                        "listingType",
                        if (selectedConstructionStatus.isEmpty()) {
                            // An emptied selection falls back to USED, so unchecking the last box
                            // reports USED.
                            ListingType.USED.value
                        } else {
                            ListingType.DEVELOPMENT.value
                        }
                    )
                }
            )
        }
    }
}
