/*
 * Looks up the TextView with id textview_title in the holder's item view on every call, returning
 * null when none matches.
 */
package com.jalderex.filter.amenities.list.view.viewHolders

import android.widget.TextView
import app.resources2.Id

internal class AmenitiesEmptyViewHolderLabel(
    private val holder: AmenitiesEmptyViewHolder
) : () -> TextView? {
    override fun invoke(): TextView? {
        return holder.itemView.findViewById(Id.textview_title)
    }
}
