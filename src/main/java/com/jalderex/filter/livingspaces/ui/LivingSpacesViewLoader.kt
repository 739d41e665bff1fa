/*
 * When run, derives the living-space items from selectedFilters through livingSpaceItems() and
 * stores them in the livingSpaces Compose state.
 */
package com.jalderex.filter.livingspaces.ui

import androidx.compose.runtime.MutableState

import com.jalderex.filter.common.ext.livingSpaceItems
import com.jalderex.filter.livingspaces.domain.models.LivingSpaceItem

import kotlinx.coroutines.CoroutineScope

class LivingSpacesViewLoader (
    private val selectedFilters: Map<String, Any>,
    private val livingSpaces: MutableState<List<LivingSpaceItem>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Assigning value replaces the whole list, so composables that read livingSpaces
        // recompose.
        livingSpaces.value = selectedFilters.livingSpaceItems()
    }
}
