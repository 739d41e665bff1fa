package com.jalderex.filter.amenities.selector.view

import android.view.View

internal class FilterCardClickListener(
    private val card: FilterCard,
    val kind: Int
) : View.OnClickListener {
    // kind 0 toggles from the clicked view, any other kind from the title
    override fun onClick(v: View?) {
        with(card) {
            when (kind) {
                0 -> {
                    // Throws if the click arrives with a null view; kind 0 needs the clicked view.
                    toggleExpansion(v!!, contentContainer)
                }
                else -> {
                    toggleExpansion(titleView, contentContainer)
                }
            }
        }
    }
}
