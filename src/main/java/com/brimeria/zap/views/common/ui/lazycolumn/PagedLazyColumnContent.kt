package com.brimeria.zap.views.common.ui.lazycolumn

import androidx.compose.foundation.gestures.w_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.o_2

/**
 * Holds every argument of the paged lazy column so it can be composed again on its own.
 */
internal class PagedLazyColumnContent(
    private val modifier: o_2,
    private val state: androidx.compose.foundation.lazy.o_2,
    private val contentPadding: o0_2,
    private val reverseLayout: Boolean,
    private val verticalArrangement: h_2,
    private val horizontalAlignment: androidx.compose.ui.b_2,
    private val flingBehavior: w_2,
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
        // Only the first flag word gets the force bit; changed1 passes through unchanged, and
        // default marks which arguments use their defaults.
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
            androidx.compose.runtime.o_2.c0(changed or 1),
            androidx.compose.runtime.o_2.c0(changed1),
            default,
        )
    }
}
