/*
 * Handles taps on an amenity chip by moving the amenity in or out of the fragment's itemsById map
 * and its two chip groups. All of this state, and the chip helpers, belong to the fragment.
 */
package com.jalderex.filter.amenities.selector.view

import android.view.View
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import kotlin.math.min

internal class AmenityChipClickListener(
    private val fragment: AmenitiesSelectorFragment,
    private val chip: Chip,
    private val amenityItem: AmenityItem,
    private val kind: Int
) : View.OnClickListener {

    // kind 0 deselects the amenity, any other kind selects it
    override fun onClick(view: View?) {
        with(fragment) {
            when (kind) {
                0 -> {
                    itemsById.remove(amenityItem.id)
                    views.cgSelectedAmenities?.removeView(chip)

                    // Drop the overflow chip; it is added again below if still needed
                    views.cgSelectedAmenities?.let { group ->
                        group.children.forEachIndexed { index, child ->
                            if (child.tag == ChipType.HIDDEN) {
                                group.removeViewAt(index)
                            }
                        }
                    }

                    // Text of the chips still in the selected group, used to skip amenities that
                    // already have a chip.
                    val titles = views.cgSelectedAmenities?.children?.map { (it as Chip).text.toString() }
                    // Takes up to the first four remaining amenities in the map's order and keeps
                    // only those without a chip. For example, with six left and three of them
                    // shown, at most one new chip is added.
                    val filteredList = itemsById.values
                        .take(min(itemsById.size, 4))
                        .filter { titles?.contains(it.name) == false }

                    filteredList.map {
                        addChip(it)
                    }

                    // The overflow chip stands for selections beyond four, so six remaining
                    // selections add it back and three do not.
                    if (itemsById.size > 4) addOverflowChip()

                    filterCard?.refreshLayout()
                    updateTitle()

                    // Runs last, after the selected group, layout and title have been rebuilt.
                    restoreChip(amenityItem)
                }
                else -> {
                    // Keyed by id, so selecting the same amenity again replaces its entry instead
                    // of adding a second one.
                    itemsById[amenityItem.id] = amenityItem
                    views.cgAmenities?.removeView(chip)
                    addChip(amenityItem)
                }
            }
        }
    }
}
