/*
 * Shows every image of a listing in a full-screen vertical lazy list, with the URLs coming from
 * getImageUrls.
 */
package com.brimeria.ldp.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimeria.ldp.entity.listing.LDPListing
import com.brimeria.ldp.ext.getImageUrls
import navigation.LDPNavigationProvider

@Composable
fun ImageListContent(
    listing: LDPListing,
    navigationProvider: LDPNavigationProvider
) {
    val context = LocalContext.current
    val list = listing.getImageUrls()

    // Items are composed lazily as they scroll into view; an empty list gives an empty column.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Calling invoke(this) runs the builder inside the LazyColumn's list scope, so it adds the
        // rows, using the URLs, navigation provider, context and listing.
        ImageListContentLazyColumnBuilder(list, navigationProvider, context, listing).invoke(this)
    }
}

val imageListHeight = 240.dp
