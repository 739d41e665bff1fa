/*
 * Draws one checkbox row of a suggestion group for a lazy list index. It first adds to the changed
 * flags whether the item scope and the index differ from the last composition, and skips the row
 * when the flags allow it. Otherwise it builds the row's padding, title and checked state and
 * passes them, with a listener, to the resource provider's checkbox. Checking or unchecking the
 * row sends the suggestion to the add or remove callback through SuggestionsResultScreenRowClick.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import br.com.jalrelix.imoveis.filter.providers.FilterComposableResourceProviderImpl
import app.checkbox.CheckboxState
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionItem
import com.brimeria.designsystem.foundation.DesignSystemLocals
import provider.ResourceProvider

internal class SuggestionsResultScreenItemContent(
    private val items: List<SuggestionItem>,
    private val resourceProvider: ResourceProvider,
    private val selectedSuggestions: List<SuggestionItem>,
    private val dirty: Int,
    private val onResultSuggestionClick: (SuggestionItem) -> Unit,
    private val onRemoveSuggestionClick: (SuggestionItem) -> Unit
): (LazyItemScope, Int, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(lazyItem: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Record whether the scope and the index changed since the last composition
        var changedFlags = changed
        // When bits 1 and 2 (mask 6) are empty, the scope's state is unknown, so the composer is
        // asked: 4 means changed, 2 means unchanged.
        if ((changed and 6) == 0) {
            changedFlags = (if (composer.changed(lazyItem)) 4 else 2) or changed
        }
        // The index is handled the same way in bits 4 and 5: 32 if it changed, 16 if not. For
        // example, changed 0 with an unchanged scope and index gives 2 or 16 = 18.
        if ((changed and 0x30) == 0) {
            changedFlags = changedFlags or (if (composer.changed(index)) 32 else 16)
        }
        // The mask 0x93 keeps bits 0, 1, 4 and 7, and 146 needs bits 1, 4 and 7 set. A changed
        // value of 0 never sets bit 7, so 18 and 0x93 = 18 is not 146 and the row is drawn.
        if ((changedFlags and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // index must be below items.size, which the list content passes as the lazy item count
            // for this group's slice.
            val resultSuggestion = items[index]
            val spacing = composer.consume(DesignSystemLocals.spacingLocal)
            val modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spacing.spacing2,
                    vertical = spacing.spacing1
                )
            val text = resultSuggestion.title
            // A row starts checked when any selected suggestion has equal metadata, so matching is
            // by metadata rather than identity. An empty selection leaves every row unchecked.
            val initialChecked = selectedSuggestions.any { it.metadata == resultSuggestion.metadata }

            // The provider must be a FilterComposableResourceProviderImpl or the cast below
            // throws. dirty is masked with 0xe000, which keeps bits 13 to 15, before it is passed
            // as the checkbox's changed flags.
            val currentListener: (CheckboxState) -> Unit =
                SuggestionsResultScreenRowClick(onResultSuggestionClick, resultSuggestion, onRemoveSuggestionClick)

            (resourceProvider as FilterComposableResourceProviderImpl).getCheckbox(
                modifier,
                text,
                initialChecked,
                currentListener,
                composer,
                dirty and 0xe000
            )
        }
    }
}
