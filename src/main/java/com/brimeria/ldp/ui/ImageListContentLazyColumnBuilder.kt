/*
 * Fills a LazyColumn with a listing's images, showing the first as a full-width header and the
 * rest in rows of two. The header and the rows share the navigation provider, context and listing,
 * so every click opens the same gallery.
 */
package com.brimeria.ldp.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.brimeria.ldp.entity.listing.LDPListing
import navigation.LdpNavigationProvider

class ImageListContentLazyColumnBuilder(
    private val images: List<String>,
    private val navigationProvider: LdpNavigationProvider,
    private val context: Context,
    private val listing: LDPListing,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        if (images.isNotEmpty()) lazyColumn.item {
            ImageListContentItemContent(images, navigationProvider, context, listing)
        } // first item is the header; a listing without images gets none

        // the remaining images go two per row
        val items =
            images.drop(1).chunked(2)
        // Each row reads its images back from this chunked list by index, which matches the
        // gallery position formula 1 + rowIndex * 2 + columnIndex.
        lazyColumn.items(
            count = items.size,
            contentType = ImageListContentItemKeyFactory(items),
            itemContent = { rowIndex ->
                ImageListContentIndexedItemContent(
                    items,
                    navigationProvider,
                    context,
                    listing,
                    rowIndex
                )
            },
        )
    }
}
