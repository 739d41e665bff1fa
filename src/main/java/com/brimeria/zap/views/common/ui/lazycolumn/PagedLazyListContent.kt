package com.brimeria.zap.views.common.ui.lazycolumn

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * One entry per item, then a loading row while isLoading. When the item pageSize places before the
 * end is composed (and no page is loading), the next page is asked for once: currentPage keeps the
 * index that last asked, so a recomposition at the same index does not ask again.
 */
internal fun <T> LazyListScope.PagedLazyListContent(
    key: ((index: Int, item: T) -> Any)?,
    items: List<T>,
    isLoading: Boolean,
    renderItem: @Composable (item: T) -> Unit,
    pageSize: Int,
    state: LazyListState,
    onNextPage: () -> Unit,
    currentPage: MutableState<Int>,
) {
    itemsIndexed(items, key = key) { index, item ->
        renderItem(item)
        // A negative threshold index (fewer items than pageSize + 1) never matches.
        if (index == items.size - 1 - pageSize && !isLoading) {
            LaunchedEffect(index, currentPage, onNextPage) {
                if (index > currentPage.value) {
                    currentPage.value = index
                    onNextPage()
                }
            }
        }
    }
    // Added after all items, so the loading row is always last.
    if (isLoading) {
        item {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
