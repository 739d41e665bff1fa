/*
 * Maps a lazy list index to a content type by passing the composable at that index to
 * ItemKeyProvider.
 */
package com.jalderex.filter.amenities.ui

import androidx.compose.runtime.Composer

internal class ItemContentProvider(
    private val contentType: ItemKeyProvider,
    private val items: List<(Composer, Int) -> Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
