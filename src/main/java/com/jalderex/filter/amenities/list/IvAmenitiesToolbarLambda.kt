/*
 * Looks up the amenities toolbar image view within `view`, returning null when `view` is null or
 * lacks that id.
 */
package com.jalderex.filter.amenities.list

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.resources2.Id

internal class IvAmenitiesToolbarLambda(private val view: View?) :
    () -> AppCompatImageView? {
    override fun invoke(): AppCompatImageView? {
        return view?.findViewById(Id.iv_amenities_toolbar)
    }
}
