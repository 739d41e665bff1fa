package com.jalderex.filter.livingspaces.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier

import com.jalderex.filter.livingspaces.domain.models.LivingSpaceItem

/***
 * Calls LivingSpaceRow again with the captured arguments.
 */
class LivingSpaceRowContent (
    private val modifier: Modifier,
    private val livingSpaceItem: LivingSpaceItem,
    private val onLivingSpaceChange: (String, String) -> Unit,
    private val selectedIndices: Set<String>,
    private val maxIndex: Int,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Re-runs LivingSpaceRow with the captured arguments. p2 is ignored, changedFlags gets its
     * lowest bit set before q_2.k0, and defaultFlags passes unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        LivingSpaceRow(
            modifier,
            livingSpaceItem,
            onLivingSpaceChange,
            selectedIndices,
            maxIndex,
            p1, q_2.k0(
                changedFlags or 1
            ),
            defaultFlags)
    }
}
