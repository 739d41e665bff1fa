package com.jalderex.filter.amenities.ui

import androidx.compose.foundation.lazy.g_2
import androidx.compose.runtime.Composer

internal class ExpandableViewsLazyScope(
    private val expandableViews: List<(Composer, Int) -> Any?>
) : (g_2) -> Unit {
    override fun invoke(scope: g_2) {
        val list = expandableViews
        val size = list.size
        val contentType = ItemContentProvider(ItemKeyProvider.INSTANCE, list)
        val itemContent = ItemComposableContent(list)
        // The count is the list size taken above, and both providers read that same list by index.
        scope.o(size, null, contentType, androidx.compose.runtime.internal.a_2(-632812321, true, itemContent))
    }
}
