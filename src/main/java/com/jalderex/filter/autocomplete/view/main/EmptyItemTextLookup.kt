/*
 * Function object that returns the holder view's title text view, or null when that id is absent.
 */
package com.jalderex.filter.autocomplete.view.main

import com.google.android.material.textview.MaterialTextView
import app.resources2.Id

internal class EmptyItemTextLookup(private val holder: EmptyItemHolder) : () -> MaterialTextView? {
    override fun invoke() = holder.itemView.findViewById<MaterialTextView>(Id.textview_title)
}
