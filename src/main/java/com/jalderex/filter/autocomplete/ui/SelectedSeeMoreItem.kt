/*
 * See-more link under the selected suggestions that shows how many selected entries are hidden and
 * reveals all of them on click. The number is the size of config.selectedSuggestions minus the
 * shared selectedItemsToShow state. ShowAllSelectedAction sets that state to the full size, and
 * the list builder, which reads the same state, then shows every selected row.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

class SelectedSeeMoreItem(
    private val suggestionItemsModifier: Modifier,
    private val config: SuggestionsScreenConfig,
    private val selectedItemsToShow: MutableIntState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        Column(
            modifier = suggestionItemsModifier
                .padding(top = LocalSpacing.current.spacing1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Example: with 7 selected and selectedItemsToShow at 3, the text gets 4. After the
            // click the state is 7, so the builder's check 7 > 7 fails and this row is no longer
            // added.
            PrimaryColorText(
                text = StringResources.getString(
                    FilterStrings.filter_see_more_list,
                    config.selectedSuggestions.size - selectedItemsToShow.intValue
                ),
                // Instanciamos a classe `ShowAllSelectedAction`.
                // Ela será passada para o `onClick`.
                onClick = ShowAllSelectedAction(config, selectedItemsToShow)
            )
        }
    }
}
