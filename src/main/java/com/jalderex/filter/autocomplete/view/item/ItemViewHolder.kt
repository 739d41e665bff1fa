/*
 * Looks up the row's title and remove views once; requireViewById throws if either id is missing.
 */
package com.jalderex.filter.autocomplete.view.item

import com.google.android.material.textview.MaterialTextView
import app.resources2.Id

class ItemViewHolder(view: AutoCompleteItemView) {
    val titleView: MaterialTextView = view.requireViewById(Id.textview_title)
    val removeButton: MaterialTextView = view.requireViewById(Id.button_remove)
}
