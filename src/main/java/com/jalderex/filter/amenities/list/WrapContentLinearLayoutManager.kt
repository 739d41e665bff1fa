/*
 * Provides a non-reversed `LinearLayoutManager` for the given orientation. During a layout pass it
 * catches `IndexOutOfBoundsException`, which `RecyclerView` can raise when adapter contents and
 * change notifications disagree.
 */
package com.jalderex.filter.amenities.list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    // Inconsistent adapter updates during layout are logged instead of crashing
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // When the exception is caught, the rest of the superclass layout for this pass is
            // skipped, and children are laid out again on the next pass.
            e.printStackTrace()
        }
    }
}
