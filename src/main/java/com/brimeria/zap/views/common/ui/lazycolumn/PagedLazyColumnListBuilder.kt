/*
 * Fills a LazyListScope with an optional header, one item per element of items, and a trailing
 * item when showPaginationLoading is true. Composing the item at the threshold position launches
 * an effect that calls onNextPage. IndexOfLastCall is caller-owned state that records the index
 * that last made a request.
 */
package com.brimeria.zap.views.common.ui.lazycolumn

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

internal class PagedLazyColumnListBuilder(
    private val header: ((Composer, Int) -> Unit)?,
    private val items: List<Any>,
    private val showPaginationLoading: Boolean,
    private val renderItem: (Any, Int, Composer, Int) -> Unit,
    private val dirty1: Int,
    private val nextPageThreshold: Int,
    private val state: LazyListState,
    private val dirty: Int,
    private val onNextPage: () -> Unit,
    private val indexOfLastCall: MutableState<Int>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyListScope: LazyListScope,
    ) {
        // The items block below numbers its own indexes from 0, so items[index] lines up whether
        // or not a header was added.
        header?.let { notNullHeader ->
            val headerContent: (androidx.compose.foundation.lazy.LazyItemScope, Composer, Int) -> Unit =
                { _, composer, changed ->
                    // Skip the header when recomposition is not needed
                    if ((changed and 0x51) == 16 && composer.skipping) {
                        // Example: changed 16 on a skipping composer skips the header, while
                        // changed 0 runs it.
                        composer.skipToGroupEnd()
                    } else {
                        notNullHeader(composer, 0)
                    }
                }
            lazyListScope.item(
                null, null,
                composableLambdaInstance(-456380653, true, headerContent),
            )
        }

        val itemContent: (androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int) -> Unit =
            { itemScope, index, composer, changed ->
                // Compose change flags for the item scope and the index
                var itemDirty = if ((changed and 0xe) == 0) {
                    (if (composer.changed(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    itemDirty = itemDirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((itemDirty and 0x2db) == 146 && composer.skipping) {
                    // Example: changed 128 with an unchanged scope and index gives 128 or 2 or 16
                    // = 146, which is skipped. Changed 0 gives 18, and the item is drawn.
                    composer.skipToGroupEnd()
                } else {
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
                        // Example: with 20 items and nextPageThreshold 5, this runs when index 14
                        // is composed. A threshold of 20 or more gives a negative target, so no
                        // index matches.
                        val composerImpl = composer
                        composerImpl.startReplaceableGroup(1618982084)
                        // The effect lambda is rebuilt when index, indexOfLastCall or onNextPage
                        // changes, or when nothing is remembered yet.
                        val keysChanged = composerImpl.changed(index) or
                            composerImpl.changed(indexOfLastCall) or
                            composerImpl.changed(onNextPage)
                        var effect: Any? = composerImpl.rememberedValue()
                        if (keysChanged || effect === Composer.Empty) {
                            val nextPageEffect: suspend CoroutineScope.() -> Unit = {
                                if (index > indexOfLastCall.value) {
                                    // After index 14 requests a page, composing 14 again does
                                    // nothing. A grown list whose threshold index is 34 requests
                                    // again.
                                    indexOfLastCall.value = index
                                    onNextPage()
                                }
                            }
                            effect = nextPageEffect
                            composerImpl.updateRememberedValue(effect)
                        }
                        composerImpl.endReplaceableGroup()
                        // LaunchedEffect restarts its coroutine whenever onNextPage or the
                        // remembered effect instance changes.
                        @Suppress("UNCHECKED_CAST")
                        LaunchedEffect(
                            onNextPage,
                            effect as suspend CoroutineScope.() -> Unit,
                            composerImpl, 0,
                        )
                    }
                }
            }

        // Every element gets a null key and a null content type, so items are identified by
        // position.
        lazyListScope.items(
            items.size,
            null,
            { index: Int ->
                items[index]
                null
            },
            composableLambdaInstance(-1091073711, true, itemContent),
        )

        if (showPaginationLoading) {
            lazyListScope.item(
                null, null,
                a_2.a,
            )
        }
    }
}
