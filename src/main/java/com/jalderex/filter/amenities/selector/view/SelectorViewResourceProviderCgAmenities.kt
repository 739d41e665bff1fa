/*
 * Finds the ChipGroup cg_amenities under the given view on each call, returning null if the view
 * or the match is missing.
 */
package com.jalderex.filter.amenities.selector.view

import android.view.View
import app.resources2.Id
import com.google.android.material.chip.ChipGroup

internal class SelectorViewResourceProviderCgAmenities(
    private val view: View?
) : () -> ChipGroup? {
    override fun invoke(): ChipGroup? {
        return view?.findViewById(Id.cg_amenities)
    }
}
