/*
 * Finds the amenities search field inside `view`, giving null when `view` is null or the id is
 * absent.
 */
package com.jalderex.filter.amenities.list

import android.view.View
import android.widget.EditText
import app.resources2.Id

internal class EtAmenitiesLambda(private val view: View?) : () -> EditText? {
    override fun invoke(): EditText? {
        return view?.findViewById(Id.et_amenities)
    }
}
