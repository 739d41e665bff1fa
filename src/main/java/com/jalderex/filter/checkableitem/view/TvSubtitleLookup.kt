/*
 * Looks up the subtitle TextView in the given view on each call, returning null if either is
 * absent.
 */
package com.jalderex.filter.checkableitem.view

import android.view.View
import android.widget.TextView
import app.resources2.Id

internal class TvSubtitleLookup(private val view: View?) : () -> TextView? {

    override operator fun invoke(): TextView? {
        return view?.findViewById(Id.filter_textview_subtitle)
    }

}
