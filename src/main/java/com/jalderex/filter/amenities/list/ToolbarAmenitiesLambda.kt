/*
 * Resolves the amenities `MaterialToolbar` from `view`; the result is null if `view` is null or
 * holds no matching id.
 */
package com.jalderex.filter.amenities.list

import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import app.resources2.Id

internal class ToolbarAmenitiesLambda(private val view: View?) :
    () -> MaterialToolbar? {
    override fun invoke(): MaterialToolbar? {
        return view?.findViewById(Id.toolbar_amenities)
    }
}
