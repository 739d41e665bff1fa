/*
 * Shows the first listing image at full width and a fixed height, cropped to fill, and opens the
 * gallery through ImageListContentOpenGalleryAction on click.
 */
package com.brimeria.ldp.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.brimeria.ldp.entity.listing.LDPListing
import navigation.LdpNavigationProvider

// Header image of the list; a click opens the gallery at the first image
@Composable
fun ImageListContentItemContent(
    images: List<String>,
    navigationProvider: LdpNavigationProvider,
    context: Context,
    listing: LDPListing,
) {
    // first() throws on an empty list, so callers must pass at least one image; the column builder
    // adds this item only when images is not empty.
    AsyncImage(
        model = images.first(),
        contentDescription = null,
        modifier = Modifier
            .clickable(onClick = ImageListContentOpenGalleryAction(navigationProvider, context, listing))
            .height(imageListHeight)
            .fillMaxWidth(),
        contentScale = ContentScale.Crop,
    )
}
