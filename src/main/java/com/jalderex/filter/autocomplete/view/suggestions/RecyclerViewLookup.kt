/*
 * Callable lookup of the autocomplete result list inside the held view, returning null when the
 * view is null or lacks it.
 */
package com.jalderex.filter.autocomplete.view.suggestions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalderex.filter.R

internal class RecyclerViewLookup(private val view: View?) : () -> RecyclerView? {

    override fun invoke(): RecyclerView? {
        return view?.findViewById(R.id.autocomplete_result_list)
    }
}
