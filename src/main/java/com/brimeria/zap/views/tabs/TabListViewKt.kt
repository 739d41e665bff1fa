/*
 * Draws a row of tabs titled by the map's keys and, below the row, the composable stored under the
 * selected title. The selection lives in remembered state, seeded from tabTitleSelected. A click
 * updates that state locally and then reports the clicked title to onTabClicked. The
 * LinkedHashMap's insertion order fixes the tab order, so one index points to both a title and its
 * content.
 */
package com.brimeria.zap.views.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
fun TabListView(
    tabsContent: LinkedHashMap<String, @Composable () -> Unit>,
    tabTitleSelected: String? = null,
    onTabClicked: (String) -> Unit = {}
) {
    // For keys ["A","B","C"], a tabTitleSelected of "B" gives 1, while null or an unknown title
    // gives 0.
    val initialIndex = if (tabsContent.keys.contains(tabTitleSelected)) {
        tabsContent.keys.indexOf(tabTitleSelected)
    } else {
        0 // Default to the first tab if no valid selection is provided
    }

    // remember has no keys, so initialIndex only seeds the first composition, and later changes to
    // tabTitleSelected do not move the selection.
    var selectedIndex by remember { mutableIntStateOf(initialIndex) }
    // If the map shrinks between recompositions (for example, index 3 is selected and only 2 tabs
    // remain), the selection falls back to initialIndex.
    if (selectedIndex >= tabsContent.size) selectedIndex = initialIndex

    Column(modifier = Modifier.fillMaxSize()) {
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.primary,
            divider = {}
        ) {
            tabsContent.keys.forEachIndexed { index, tab ->
                Tab(
                    selected = selectedIndex == index,
                    onClick = {
                        selectedIndex = index
                        onTabClicked(tab) // Notify the parent composable about the selected tab
                    },
                    text = {
                        Text(
                            text = tab,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.primary,
                            textAlign = TextAlign.Center
                        )
                    }
                )
            }
        }

        // elementAt walks the values in insertion order up to selectedIndex, so this content
        // matches the highlighted tab.
        tabsContent.values.elementAt(selectedIndex).invoke()
    }
}
