/*
 * Looks up the filter checkbox inside the given view on every call, returning null if the view or
 * the checkbox is missing.
 */
package com.jalderex.filter.checkableitem.view

import android.view.View
import com.google.android.material.checkbox.MaterialCheckBox
import app.resources2.Id

internal class CheckBoxItemLookup(private val view: View?) : () -> MaterialCheckBox? {

    override operator fun invoke(): MaterialCheckBox? {
        return view?.findViewById(Id.filter_checkbox_item_selector)
    }
}
