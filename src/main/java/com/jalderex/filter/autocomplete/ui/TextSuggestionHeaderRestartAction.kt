/*
 * Stores the arguments of one SuggestionHeaderText call so the composer can replay it on
 * recomposition.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TextSuggestionHeaderRestartAction(
    private val modifier: Modifier,
    private val text: String,
    private val changed: Int,
    private val default: Int
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The replay sets bit 0 on the stored changed flags, keeps default as stored, and ignores
        // force.
        AutocompleteComposables.SuggestionHeaderText(
            modifier,
            text,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }

}
