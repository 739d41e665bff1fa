/*
 * Handles clicks on the amenities selector according to an action code. Code 0 reloads amenities
 * through the fragment's view model. Code 1 opens the amenities list fragment over the activity
 * content, passing the items as parcelable lists. Any other code calls the fragment's clear().
 */
package com.jalderex.filter.amenities.selector.view

import android.os.Bundle
import android.view.View
import app.resources2.Anim
import com.jalderex.filter.amenities.list.AmenitiesListFragment
import com.jalderex.filter.amenities.list.view.adapters.AmenityType
import com.jalderex.filter.amenities.selector.AmenitiesViewModel

class AmenitiesSelectorClickListener(
    private val fragment: AmenitiesSelectorFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.selectorViewModel.getAmenities()
            }
            1 -> {
                // The transaction is skipped when the fragment is not added, and a null activity
                // also ends this branch without doing anything.
                if (fragment.isAdded) {
                    fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                        fragmentManager.beginTransaction().apply {
                            setCustomAnimations(
                                Anim.enter_right,
                                Anim.exit_right
                            )

                            val selectedItems = fragment.selectedItems
                            val item = fragment.itemsById.values.toList()

                            // EXTRA_AMENITIES gets the selected items plus every QUERY-type item
                            // from itemsById, and EXTRA_SELECTED_AMENITIES gets all itemsById
                            // values. For example, selected [A] with itemsById [B(QUERY), C] gives
                            // [A, B] and [B, C].
                            val amenitiesExtra = ArrayList(selectedItems)
                            val amenitiesSelectedExtra = ArrayList(item)

                            val filterAmenities = item.filter { amenity ->
                                amenity.amenityType == AmenityType.QUERY
                            }

                            if (filterAmenities.isNotEmpty()) {
                                amenitiesExtra.addAll(filterAmenities)
                            }

                            // The list fragment is added rather than swapped in, so the selector
                            // stays underneath it.
                            add(
                                android.R.id.content,
                                AmenitiesListFragment().apply {
                                    arguments = Bundle().apply {
                                        putParcelableArrayList("EXTRA_AMENITIES", amenitiesExtra)
                                        putParcelableArrayList("EXTRA_SELECTED_AMENITIES", amenitiesSelectedExtra)
                                        putParcelable("EXTRA_AMENITIES_CONFIG", null)
                                    }
                                }
                            )
                            // The back-stack entry lets Back pop the list fragment. Only enter and
                            // exit animations are set, so popping it runs no animation.
                            addToBackStack(null)
                            commit()
                        }
                    }
                }
            }
            else -> {
                fragment.clear()
            }
        }
    }
}
