/*
 * Finds the add button, the location list and the mask in the given view, each on first access; a
 * null view makes all three null.
 */
package com.jalderex.filter.autocomplete.view.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import resources.R

class ResourceProvider(view: View?) {
    val btnAdd: View? by lazy { view?.findViewById<View>(R.id.autocomplete_btn_add_location) }
    val listLocation: RecyclerView? by lazy { view?.findViewById<RecyclerView>(R.id.recycler_locations) }
    val viewMask: View? by lazy { view?.findViewById<View>(R.id.view_mask) }
}
