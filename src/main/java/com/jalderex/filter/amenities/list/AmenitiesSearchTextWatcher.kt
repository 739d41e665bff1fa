package com.jalderex.filter.amenities.list

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * The amenities search field: the list shows the rows whose name holds the typed text (every row
 * when the text is empty; the empty-state row, offering the text as a query, when none match),
 * and the toolbar icon shows while there is text.
 */
internal class AmenitiesSearchTextWatcher(private val fragment: AmenitiesListFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty().trim()
        val adapter = fragment.binding.rvAmenities.value?.adapter as? AmenitiesSearchAdapter ?: return
        adapter.searchText = text
        adapter.items.clear()
        adapter.items.addAll(
            if (text.isEmpty()) adapter.queryItems
            else adapter.queryItems.filter { it.item?.name?.contains(text, ignoreCase = true) == true }
        )
        adapter.refreshItems()
        fragment.binding.ivAmenitiesToolbar.value?.visibility =
            if (text.isEmpty()) View.GONE else View.VISIBLE
    }
}
