/*
 * Renders a list of items as a lazy row or a lazy column and hands the paged content to
 * PagedLazyListContent, passing it the items, scroll state, loading flag, page size, next-page
 * callback and a remembered page counter. The counter survives recompositions and goes back to
 * zero whenever the items list is shorter than it was on the previous composition.
 */
package com.brimeria.zap.views.common.ui.lazycolumn

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * Only one arrangement/alignment pair takes effect: horizontalArrangement with verticalAlignment
 * when horizontal is true, otherwise verticalArrangement with horizontalAlignment. The vertical
 * defaults switch to Bottom when reverseLayout is true.
 */
@Composable
fun <T> PagedLazyList(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalAlignment: Alignment.Vertical = if (!reverseLayout) Alignment.Top else Alignment.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    pageSize: Int = 2,
    items: List<T>,
    onNextPage: () -> Unit,
    isLoading: Boolean = false,
    horizontal: Boolean = false,
    key: ((index: Int, item: T) -> Any)? = null,
    renderItem: @Composable (item: T) -> Unit
) {
    // Held as state and passed as the state object into the content, so it can be read and
    // advanced there; this function only ever sets it back to zero.
    val currentPage = remember { mutableStateOf(0) }
    // remember captures the size from the first composition only, so every later composition
    // overwrites it below.
    val itemsSize = remember { mutableStateOf(items.size) }

    // The list shrank (e.g. it was reloaded), so paging starts over.
    if (items.size < itemsSize.value) {
        // For example, going from 30 items to 10 resets the page, while growing from 10 to 30
        // keeps it.
        currentPage.value = 0
    }
    // Stored after the comparison so that the next composition compares against this size.
    itemsSize.value = items.size

    if (horizontal) {
        LazyRow(
            modifier = modifier.testTag("PagedLazyColumnTestTag"),
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled
        ) {
            PagedLazyListContent(
                key, items, isLoading, renderItem, pageSize, state, onNextPage, currentPage
            )
        }
    } else {
        LazyColumn(
            modifier = modifier.testTag("PagedLazyColumnTestTag"),
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled
        ) {
            PagedLazyListContent(
                key, items, isLoading, renderItem, pageSize, state, onNextPage, currentPage
            )
        }
    }
}
