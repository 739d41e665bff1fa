package com.brimeria.zap.views.common.ui.lazycolumn

import androidx.compose.foundation.lazy.f_2
import androidx.compose.foundation.lazy.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.y0_2
import kotlinx.coroutines.b0_2

/**
 * Lays out the list in order: optional header, one entry per item, then a loading row when
 * showPaginationLoading is set.
 */
internal class PagedLazyColumnListBuilder(
    private val header: ((Composer, Int) -> Unit)?,
    private val items: List<Any>,
    private val showPaginationLoading: Boolean,
    private val renderItem: (Any, Int, Composer, Int) -> Unit,
    private val dirty1: Int,
    private val nextPageThreshold: Int,
    private val state: o_2,
    private val dirty: Int,
    private val onNextPage: () -> Unit,
    private val indexOfLastCall: y0_2<Int>,
) : Function1<f_2, Unit> {
    override fun invoke(
        lazyListScope: f_2,
    ) {
        header?.let { notNullHeader ->
            val headerContent: (androidx.compose.foundation.lazy.b_2, Composer, Int) -> Unit =
                { _, composer, changed ->
                    // Skip the header when recomposition is not needed
                    if ((changed and 0x51) == 16 && (composer as n_2).I()) {
                        (composer as n_2).W()
                    } else {
                        notNullHeader(composer, 0)
                    }
                }
            f_2.j(
                lazyListScope,
                androidx.compose.runtime.internal.a_2(-456380653, true, headerContent),
            )
        }

        val itemContent: (androidx.compose.foundation.lazy.b_2, Int, Composer, Int) -> Unit =
            { itemScope, index, composer, changed ->
                // Compose change flags for the item scope and the index
                var itemDirty = if ((changed and 0xe) == 0) {
                    (if ((composer as n_2).h(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    // The index gets its own change bits: 32 if it differs from the last
                    // composition, 16 if it is the same.
                    itemDirty = itemDirty or (if ((composer as n_2).f(index)) 32 else 16)
                }
                if ((itemDirty and 0x2db) == 146 && (composer as n_2).I()) {
                    (composer as n_2).W()
                } else {
                    // Passes on only the index bits plus flags taken from dirty1 shifted down by
                    // 3.
                    renderItem(
                        items[index],
                        index,
                        composer,
                        (((itemDirty and 0x70) or (itemDirty and 0xe)) and 0x70) or ((dirty1 shr 3) and 0x380),
                    )

                    // Triggers onNextPage when the item at the threshold position is composed
                    if (items.size - 1 - nextPageThreshold == index &&
                        !com.brimeria.zap.views.common.ui.ext.a_2.a(state, composer)
                    ) {
                        // Reached only at index items.size - 1 - nextPageThreshold while the state
                        // check is false; if that value is negative, no index matches and
                        // onNextPage never fires.
                        val composerImpl = composer as n_2
                        composerImpl.b0(1618982084)
                        // The effect is rebuilt when index, indexOfLastCall or onNextPage changes,
                        // or when the slot is still empty.
                        val keysChanged = composerImpl.h(index) or
                            composerImpl.h(indexOfLastCall) or
                            composerImpl.h(onNextPage)
                        var effect: Any? = composerImpl.R()
                        if (keysChanged || effect === i_2.a) {
                            val nextPageEffect: suspend b0_2.() -> Unit = {
                                if (index > indexOfLastCall.value) {
                                    // Set before onNextPage runs, so a relaunch at the same index
                                    // finds it not greater and returns.
                                    indexOfLastCall.value = index
                                    onNextPage()
                                }
                            }
                            effect = nextPageEffect
                            composerImpl.n0(effect)
                        }
                        composerImpl.w(false)
                        @Suppress("UNCHECKED_CAST")
                        androidx.compose.runtime.o_2.f(
                            composerImpl,
                            onNextPage,
                            effect as suspend b0_2.() -> Unit,
                        )
                    }
                }
            }

        // One entry per element of items; both lambdas give null for every index.
        lazyListScope.k(
            items.size,
            null,
            { index: Int ->
                items[index]
                null
            },
            androidx.compose.runtime.internal.a_2(-1091073711, true, itemContent),
        )

        // Added after all items, so the loading row is always last.
        if (showPaginationLoading) {
            f_2.j(
                lazyListScope,
                a_2.a,
            )
        }
    }
}
