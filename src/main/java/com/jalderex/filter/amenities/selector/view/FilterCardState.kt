package com.jalderex.filter.amenities.selector.view

/**
 * One height animation of a [FilterCard]: from [startHeight] to [afterHeight], whether the card ends
 * expanded, and whether it animates (false applies the end height at once).
 */
class FilterCardState(
    val startHeight: Int,
    val afterHeight: Int,
    val isExpanded: Boolean,
    val animated: Boolean
)
