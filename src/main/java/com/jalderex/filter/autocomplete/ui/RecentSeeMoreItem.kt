/*
 * Lazy-list item that shows a see-more link under the recent suggestions, together with how many
 * recent entries are still hidden. Clicking it runs ShowAllRecentAction, which writes the full
 * count into the shared state that limits how many recent rows are shown.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.LocalSpacing
import app.links.StringResources
import app.resources2.FilterStrings
import app.suggestions.SuggestionsScreenConfig

/**
 * recentItemsToShow is the same state object the list builder reads, so the click's write changes
 * how many recent rows appear.
 */
class RecentSeeMoreItem(
    private val config: SuggestionsScreenConfig,
    private val recentItemsToShow: MutableIntState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        Column(
            modifier = Modifier
                .padding(
                    all = LocalSpacing.current.spacing2,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The hidden count is config.recentSuggestions size minus the shown count: with 8
            // recent entries and recentItemsToShow at 3, the text gets 5.
            PrimaryColorText(
                text = StringResources.getString(
                    FilterStrings.filter_see_more_list,
                    config.recentSuggestions.size - recentItemsToShow.intValue,
                ),
                onClick = ShowAllRecentAction(
                    config = config,
                    recentItemsToShow = recentItemsToShow
                )
            )
        }
    }
}
