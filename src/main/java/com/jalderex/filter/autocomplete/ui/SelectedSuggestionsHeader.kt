/*
 * Header for the selected-suggestions section: a column with the selected title and a
 * primary-colored clear link. The link's click goes straight to onClearSelectedSuggestionsClick.
 * shouldShowMyLocation decides whether an extra gap is drawn above the column.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brimeria.designsystem.foundation.LocalSpacing
import app.links.StringResources
import app.resources2.FilterStrings
import app.suggestions.SuggestionsScreenConfig

/**
 * Cabeçalho que só aparece quando já existem seleções.
 * Usa as chaves "filter_selected_title" e "filter_button_clear".
 */
class SelectedSuggestionsHeader(
    private val shouldShowMyLocation: Boolean,
    private val suggestionItemsModifier: Modifier,
    private val config: SuggestionsScreenConfig
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Without the my-location row, a Spacer with spacing1 of top padding comes before the
        // column; with that row present, no spacer is drawn.
        if (!shouldShowMyLocation) Spacer(
            Modifier.padding(top = LocalSpacing.current.spacing1)
        )

        // Vertical spacing1 padding goes both above and below the title and link.
        Column(
            modifier = suggestionItemsModifier
                .padding(vertical = LocalSpacing.current.spacing1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SuggestionHeaderText(
                text = StringResources.getString(FilterStrings.filter_selected_title)
            )
            // Unlike the recent header, this passes the config callback directly instead of
            // wrapping it in an action object.
            PrimaryColorText(
                text = StringResources.getString(FilterStrings.filter_button_clear),
                onClick = config.onClearSelectedSuggestionsClick
            )
        }
    }
}
