/*
 * Fills a lazy list with one item per prebuilt composable; each item's content calls the
 * composable at its index.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer

internal class ExpandableViewsLazyScope(
    private val expandableViews: List<(Composer, Int) -> Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val list = expandableViews
        val size = list.size
        val contentType = ItemContentProvider(ItemKeyProvider.INSTANCE, list)
        val itemContent = ItemComposableContent(list)
        // Passing null as the key means items are identified by position, and the content type
        // comes from ItemContentProvider.
        scope.items(size, null, contentType, androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemContent))
    }
}
