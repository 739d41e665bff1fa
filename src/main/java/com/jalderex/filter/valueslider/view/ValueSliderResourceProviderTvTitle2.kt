/*
 * Finds the tv_slider_title text view in the view, or null when the view is null or lacks it.
 */
package com.jalderex.filter.valueslider.view

import android.view.View
import android.widget.TextView
import app.resources2.Id

internal class ValueSliderResourceProviderTvTitle2(
    private val view: View?
) : Function0<TextView?> {
    override fun invoke(): TextView? {
        return view?.findViewById(Id.tv_slider_title)
    }
}
