/*
 * Draws the header row of one suggestion group in a lazy list, showing the group's map key as text
 * padded by the design system's spacing2 value. The list content creates one instance per group
 * and calls it inside a lazy item with a changed value of 0.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.brimeria.designsystem.foundation.DesignSystemLocals

internal class SuggestionsResultGroupHeader(
    private val suggestionMap: Map.Entry<String, List<SuggestionItem>>
): (LazyItemScope, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Spacing comes from a composition local, so this needs the composer to be in an
            // active composition.
            val spacing = composer.consume(DesignSystemLocals.spacingLocal)
            AutocompleteComposables.SuggestionHeaderText(
                Modifier.padding(spacing.spacing2),
                suggestionMap.key,
                composer,
                0,
                0
            )
        }
    }
}
