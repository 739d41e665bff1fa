/*
 * Finds the cb_rent_and_condo_fee checkbox in the view, returning null if the view is null or
 * lacks it.
 */
package com.jalderex.filter.valueslider.view

import android.view.View
import android.widget.CheckBox
import app.resources2.Id

internal class ValueSliderResourceProviderCbRentAndCondoFee2(
    private val view: View?
) : Function0<CheckBox?> {
    override fun invoke(): CheckBox? {
        return view?.findViewById(Id.cb_rent_and_condo_fee)
    }
}
