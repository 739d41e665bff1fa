package com.jalderex.filter.livingspaces.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier

class LivingSpacesViewContent (
    private val modifier: Modifier,
    private val onLivingSpaceChange: (String, String) -> Unit,
    private val selectedFilters: Map<String, Any>,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Calls LivingSpacesView again with the captured arguments. p2 is unused, and changedFlags
     * gets its lowest bit set.
     */
    override fun invoke(p1: Composer, p2: Int) {
        LivingSpacesView(
            modifier = modifier,
            onLivingSpaceChange = onLivingSpaceChange,
            selectedFilters = selectedFilters,
            p1, q_2.k0(changedFlags or 1))
    }
}
