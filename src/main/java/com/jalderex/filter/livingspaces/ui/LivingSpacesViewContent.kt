/*
 * Holds the modifier, callback and filter map for one LivingSpacesView call, so the view can be
 * composed again from them.
 */
package com.jalderex.filter.livingspaces.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LivingSpacesViewContent (
    private val modifier: Modifier,
    private val onLivingSpaceChange: (String, Boolean) -> Unit,
    private val selectedFilters: Map<String, Any>,
    private val changedFlags: Int
) : @Composable () -> Unit {
    /**
     * Calls LivingSpacesView again with the captured arguments.
     */
    @Composable
    override fun invoke() {
        // Arguments are passed by name, so their order here does not matter.
        LivingSpacesView(
            modifier = modifier,
            onLivingSpaceChange = onLivingSpaceChange,
            selectedFilters = selectedFilters)
    }
}
