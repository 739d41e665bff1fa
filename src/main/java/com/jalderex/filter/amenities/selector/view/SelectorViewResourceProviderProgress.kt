/*
 * Finds the ProgressBar progressbar_amenities under the given view on each call, returning null if
 * the view or the match is missing.
 */
package com.jalderex.filter.amenities.selector.view

import android.view.View
import android.widget.ProgressBar
import app.resources2.Id

internal class SelectorViewResourceProviderProgress(
    private val view: View?
) : () -> ProgressBar? {
    override fun invoke(): ProgressBar? {
        return view?.findViewById(Id.progressbar_amenities)
    }
}
