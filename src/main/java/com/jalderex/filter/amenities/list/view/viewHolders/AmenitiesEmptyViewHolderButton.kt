/*
 * Looks up the Button with id material_button_amenity_add_new in the holder's item view on every
 * call, returning null when none matches.
 */
package com.jalderex.filter.amenities.list.view.viewHolders

import android.widget.Button
import app.resources2.Id

internal class AmenitiesEmptyViewHolderButton(
        private val holder: AmenitiesEmptyViewHolder
) : () -> Button? {
    override fun invoke(): Button? {
        return holder.itemView.findViewById(Id.material_button_amenity_add_new)
    }
}
