/*
 * Finds the business-type tab layout inside the given view on each call, yielding null when the
 * view is null.
 */
package com.jalderex.filter.businesstype.view

import android.view.View
import app.resources2.Id

internal class BusinessTypeResourceProviderTabLayout2(
    private val view: View?
) : Function0<CustomTabLayout?> {

    override fun invoke(): CustomTabLayout? {
        return view?.findViewById(Id.tl_business_type)
    }
}
