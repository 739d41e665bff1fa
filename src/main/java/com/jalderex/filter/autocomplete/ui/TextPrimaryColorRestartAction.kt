/*
 * Stores the arguments of one PrimaryColorText call so the composer can replay it on
 * recomposition.
 */
package com.jalderex.filter.autocomplete.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TextPrimaryColorRestartAction(
    private val modifier: Modifier,
    private val text: String,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val default: Int
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set on the stored changed flags and default is passed as stored. The force
        // argument is not used.
        AutocompleteComposables.PrimaryColorText(
            modifier,
            text,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }

}
