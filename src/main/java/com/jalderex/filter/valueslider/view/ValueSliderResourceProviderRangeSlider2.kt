/*
 * Finds the slider_value range slider in the held view, returning null when the view is null or
 * has no match.
 */
package com.jalderex.filter.valueslider.view

import android.view.View
import app.resources2.Id
import com.google.android.material.slider.RangeSlider

internal class ValueSliderResourceProviderRangeSlider2(
    private val view: View?
) : Function0<RangeSlider?> {
    override fun invoke(): RangeSlider? {
        return view?.findViewById(Id.slider_value)
    }
}
