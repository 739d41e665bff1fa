package com.brimeria.seldavex_lib.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Adds the progress bar description to accessibility semantics.
 *
 * @param progressBarDescription Text exposed by accessibility services for the loading state.
 */
internal class ProgressBarSemantics(
    private val progressBarDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Used as a Modifier.semantics block, so accessibility services read this text while loading.
     */
    override operator fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = progressBarDescription
    }
}
