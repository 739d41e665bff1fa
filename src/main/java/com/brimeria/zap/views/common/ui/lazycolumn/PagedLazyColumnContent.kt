/*
 * Captures every argument of a paged lazy column call so that the call can be repeated later with
 * only a Composer. Invoke hands the fourteen captured values to b_2.a in constructor order. It
 * also passes the composer, both flag words and default.
 */
package com.brimeria.zap.views.common.ui.lazycolumn

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class PagedLazyColumnContent(
    private val modifier: Modifier,
    private val state: androidx.compose.foundation.lazy.LazyListState,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: androidx.compose.ui.Alignment.Horizontal,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val nextPageThreshold: Int,
    private val items: List<Any>,
    private val onNextPage: () -> Unit,
    private val showPaginationLoading: Boolean,
    private val header: ((Composer, Int) -> Unit)?,
    private val renderItem: (Any, Int, Composer, Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        // Only changed gets bit 0 set. Changed1 goes through updateChangedFlags as it is, and the
        // Int given to invoke is ignored.
        b_2.a(
            modifier,
            state,
            contentPadding,
            reverseLayout,
            verticalArrangement,
            horizontalAlignment,
            flingBehavior,
            userScrollEnabled,
            nextPageThreshold,
            items,
            onNextPage,
            showPaginationLoading,
            header,
            renderItem,
            composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1),
            androidx.compose.runtime.updateChangedFlags(changed1),
            default,
        )
    }
}
