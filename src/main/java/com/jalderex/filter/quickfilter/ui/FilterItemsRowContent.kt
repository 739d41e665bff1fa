/*
 * Fills a lazy row with one chip per item of the current quick filter state, reading the state
 * once per call so the count, content types and chip content all use the same list.
 */
package com.jalderex.filter.quickfilter.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import filtermodel.FilterNavigation

internal class FilterItemsRowContent(
    private val viewModel: QuickFilterViewModel,
    private val navigation: FilterNavigation,
    private val context: Context,
    private val sharedViewModel: SharedFilterViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        val state = viewModel.filterState.value
        val items = state.items

        // A null key leaves items identified by position, and every item gets the same null
        // content type through NullContentType.
        lazyRow.items(
            items.size,
            null,
            IndexedItemContent(items, NullContentType),
            androidx.compose.runtime.internal.composableLambdaInstance(
                block = LazyFilterItem(
                    items = items,
                    navigation = navigation,
                    context = context,
                    viewModel = viewModel,
                    sharedViewModel = sharedViewModel
                ),
                key = -632812321,
                tracked = true
            )
        )
    }
}
