/*
 * Looks up the checkable container in the given view on each call, returning null if either is
 * absent.
 */
package com.jalderex.filter.checkableitem.view

import android.view.View
import android.view.ViewGroup
import app.resources2.Id

internal class ViewContainerLookup(private val view: View?) : () -> ViewGroup? {

    override operator fun invoke(): ViewGroup? {
        return view?.findViewById(Id.filter_checkable_container)
    }
}
