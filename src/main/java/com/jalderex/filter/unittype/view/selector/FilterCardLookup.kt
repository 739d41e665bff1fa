/*
 * Lazily finds the filter card under a root view that may be null, once on first access; a null
 * view caches null.
 */
package com.jalderex.filter.unittype.view.selector

import android.view.View
import com.jalderex.filter.amenities.selector.view.FilterCard
import resources.R

internal class UnitTypeSelectorResourceProvider(
    view: View?
) {
    val filterCard by lazy { view?.findViewById<FilterCard>(R.id.filter_card) }
}
