/*
 * Header for the recent-searches section: a column holding the section title and a primary-colored
 * clear link, with both texts looked up from FilterStrings. The column uses the caller's shared
 * item modifier plus spacing1 of top padding. Tapping clear runs ClearRecentSuggestionsAction,
 * which forwards to onClearRecentSuggestionsClick.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.LocalSpacing
import app.links.StringResources
import app.resources2.FilterStrings
import app.suggestions.SuggestionsScreenConfig

class RecentSuggestionsHeader(
    private val suggestionItemsModifier: Modifier,
    private val config: SuggestionsScreenConfig
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        Column(
            modifier = suggestionItemsModifier
                .padding(
                    top = LocalSpacing.current.spacing1,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SuggestionHeaderText(
                text = StringResources.getString(
                    FilterStrings.filter_recent_searches
                )
            )
            // A new action object is created on each composition; it holds only the config, so
            // every instance behaves the same.
            PrimaryColorText(
                text = StringResources.getString(
                    FilterStrings.filter_button_clear,
                ),
                onClick = ClearRecentSuggestionsAction(config = config)
            )
        }
    }
}
