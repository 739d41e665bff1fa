package com.jalderex.filter.quickfilter.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.z_2
import androidx.compose.foundation.text.s_2
import filtermodel.FilterNavigation

internal class FilterItemsRowContent(
    private val viewModel: QuickFilterViewModel,
    private val navigation: FilterNavigation,
    private val context: Context,
    private val sharedViewModel: SharedFilterViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // The state is read once, so the size and every item lookup below use the same list. An
        // empty list gives a row with no items.
        val state = viewModel.filterState.value
        val items = state.items

        (lazyRow as z_2).a(
            items.size,
            null,
            IndexedItemContent(items, NullContentType),
            s_2.q(
                LazyFilterItem(
                    items = items,
                    navigation = navigation,
                    context = context,
                    viewModel = viewModel,
                    sharedViewModel = sharedViewModel
                ),
                -632812321,
                true
            )
        )
    }
}
