package com.jalderex.filter.amenities.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {
    // Inconsistent adapter updates during layout are logged instead of crashing
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is swallowed; any other exception from layout still
            // propagates.
            e.printStackTrace()
        }
    }
}
