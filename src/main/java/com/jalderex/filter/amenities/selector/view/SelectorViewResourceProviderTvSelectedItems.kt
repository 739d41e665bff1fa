/*
 * Finds the TextView tv_selected_items under the given view on each call, returning null if the
 * view or the match is missing.
 */
package com.jalderex.filter.amenities.selector.view

import android.view.View
import android.widget.TextView
import app.resources2.Id

internal class SelectorViewResourceProviderTvSelectedItems(
    private val view: View?
) : () -> TextView? {
    override fun invoke(): TextView? {
        return view?.findViewById(Id.tv_selected_items)
    }
}
