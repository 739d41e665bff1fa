/*
 * Renders a construction-progress card: a title, then a horizontally scrolling row with one status
 * card per calendar item, sorted with DeveloperConstructionStatusCalendarComparator(0). Each
 * card's state (previous, current or upcoming) comes from comparing its position in the sorted
 * list with the position of the model's currentStatus. A connector follows every card except the
 * last and gets that card's state. The sorting and the index lookups run again on every
 * recomposition of Content.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import calendar.DeveloperConstructionStatusCalendarComparator
import calendar.DeveloperConstructionStatusCalendarModel
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.designsystem.foundation.LocalTypography
import com.brimeria.ldp.R
import com.brimeria.ldp.ui.developer.model.DeveloperConstructionCardState

internal class DeveloperConstructionStatusCalendarCardContent(
    private val developerConstructionStatusCalendar: DeveloperConstructionStatusCalendarModel
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSpacing.current.spacing3),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.ldp_developer_progress_building),
                style = LocalTypography.current.primary.title.medium,
            )
            val sortedList = developerConstructionStatusCalendar.items.sortedWith(
                DeveloperConstructionStatusCalendarComparator(0)
            )
            val currentStatus = developerConstructionStatusCalendar.currentStatus
            // This is -1 when no item has the current status, and then every card is shown as
            // upcoming. If several items share the current status, the first match in sorted order
            // is used.
            val selectedIndex = sortedList.indexOfFirst { it.constructionStatus == currentStatus }

            LazyRow(
                modifier = Modifier.padding(vertical = LocalSpacing.current.spacing4),
            ) {
                // Each element becomes its own lazy item, with no key, so items are identified by
                // their position.
                sortedList.forEachIndexed { index, listItem ->
                    item {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The position is found by status rather than taken from index, so an
                            // item that repeats an earlier status gets the earlier position. For
                            // example, sorted statuses [A, B, B] with current status B give
                            // selectedIndex 1, and the third item also gets itemIndex 1, so it is
                            // CURRENT too.
                            val itemIndex =
                                sortedList.indexOfFirst { it.constructionStatus == listItem.constructionStatus }
                            // Statuses before the current one are previous, later or unknown ones upcoming
                            val state = when {
                                selectedIndex == -1 -> DeveloperConstructionCardState.UPCOMING
                                itemIndex == -1 -> DeveloperConstructionCardState.UPCOMING
                                itemIndex == selectedIndex -> DeveloperConstructionCardState.CURRENT
                                itemIndex < selectedIndex -> DeveloperConstructionCardState.PREVIOUS
                                else -> DeveloperConstructionCardState.UPCOMING
                            }

                            DeveloperConstructionCard(
                                item = listItem,
                                state = state
                            )
                            // This leaves out the connector after the last card, so three cards
                            // get two connectors, each with the state of the card before it.
                            if (index < sortedList.lastIndex) {
                                DeveloperStatusConnector(Modifier, state = state)
                            }
                        }
                    }
                }
            }
        }
    }
}
