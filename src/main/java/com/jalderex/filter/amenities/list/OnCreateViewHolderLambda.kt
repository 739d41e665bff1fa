/*
 * Takes a typed search string and adds it to the adapter as a query under the localized "others"
 * category. It then passes the same string to the adapter's `onQueryChanged` callback when one is
 * set.
 */
package com.jalderex.filter.amenities.list

import android.view.View
import app.resources2.FilterStrings

internal class OnCreateViewHolderLambda(
    private val adapter: AmenitiesSearchAdapter,
    private val view: View
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        val categoryName = view.context.getString(FilterStrings.filter_others)
        adapter.addQuery(
            query = it,
            category = categoryName
        )
        adapter.onQueryChanged?.invoke(it)
    }
}
