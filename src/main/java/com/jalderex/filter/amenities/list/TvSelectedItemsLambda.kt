/*
 * Retrieves the selected-items label from `view`, giving null when `view` is null or no view
 * carries that id.
 */
package com.jalderex.filter.amenities.list

import android.view.View
import android.widget.TextView
import app.resources2.Id

internal class TvSelectedItemsLambda(private val view: View?) :
    () -> TextView? {
    override fun invoke(): TextView? {
        return view?.findViewById(Id.tv_selected_items)
    }
}
