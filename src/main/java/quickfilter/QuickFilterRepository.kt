package quickfilter

import com.jalderex.filter.quickfilter.ui.FilterItem

/** The quick filter bar's state, built from the applied filters. */
interface QuickFilterRepository {
    fun getFilterItem(): FilterItem
}
