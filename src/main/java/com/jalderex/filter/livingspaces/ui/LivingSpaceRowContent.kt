/*
 * Holds the arguments of one LivingSpaceRow call and replays them when invoked, so the same row
 * can be composed again from them. Only modifier, livingSpaceItem, onLivingSpaceChange,
 * selectedIndices and maxIndex reach the call.
 */
package com.jalderex.filter.livingspaces.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalderex.filter.livingspaces.domain.models.LivingSpaceItem

/***
 * Calls LivingSpaceRow again with the captured arguments.
 */
class LivingSpaceRowContent (
    private val modifier: Modifier,
    private val livingSpaceItem: LivingSpaceItem,
    private val onLivingSpaceChange: (String, Boolean) -> Unit,
    private val selectedIndices: Set<String>,
    private val maxIndex: Int,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {
    /**
     * Re-runs LivingSpaceRow with the captured arguments.
     */
    @Composable
    override fun invoke() {
        // Arguments are passed by position, in constructor order.
        LivingSpaceRow(
            modifier,
            livingSpaceItem,
            onLivingSpaceChange,
            selectedIndices,
            maxIndex)
    }
}
