/*
 * Fetches the amenities `RecyclerView` from `view`, with null as the result when `view` is null or
 * no child has that id.
 */
package com.jalderex.filter.amenities.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources2.Id

internal class RvAmenitiesLambda(private val view: View?) : () -> RecyclerView? {
    override fun invoke(): RecyclerView? {
        return view?.findViewById(Id.rv_amenities)
    }
}
