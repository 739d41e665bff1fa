/*
 * Finds the View view_divider under the given view on each call, returning null if either is
 * missing.
 */
package com.jalderex.filter.amenities.selector.view

import android.view.View
import app.resources2.Id

internal class SelectorViewResourceProviderViewDivider(
    private val view: View?
) : () -> View? {
    override fun invoke(): View? {
        return view?.findViewById(Id.view_divider)
    }
}
