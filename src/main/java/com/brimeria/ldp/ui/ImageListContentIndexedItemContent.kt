/*
 * Draws one row of the image grid, with each image as a square, cropped, clickable picture whose
 * click handler carries its row and column so that the gallery opens at that image. Widths come
 * from equal weights inside the Row, so two images split the width, with a small fixed spacer
 * after the first.
 */
package com.brimeria.ldp.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.brimeria.designsystem.foundation.LocalSpacing
import com.brimeria.ldp.entity.listing.LDPListing
import navigation.LdpNavigationProvider

// One row of up to two images below the header
@Composable
fun ImageListContentIndexedItemContent(
    items: List<List<String>>,
    navigationProvider: LdpNavigationProvider,
    context: Context,
    listing: LDPListing,
    rowIndex: Int,
) {
    // rowIndex must lie within items; the column builder passes items.size as the row count, so
    // the lazy list only asks for valid rows.
    val item = items[rowIndex]
    Row(modifier = Modifier.fillMaxWidth()) {
        // columnIndex is only 0 or 1, because the builder chunks the images in pairs.
        item.forEachIndexed { columnIndex, image ->
            AsyncImage(
                model = image,
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        onClick = ImageListContentIndexedGalleryAction(
                            navigationProvider = navigationProvider,
                            context = context,
                            listing = listing,
                            rowIndex = rowIndex,
                            columnIndex = columnIndex
                        )
                    )
                    .weight(1f, true)
                    .aspectRatio(1f)
                    .padding(top = LocalSpacing.current.small),
                contentScale = ContentScale.Crop,
            )
            // This runs after the first image in both kinds of row, so a lone image is also
            // followed by this gap before the empty half.
            if (columnIndex == 0) {
                Spacer(modifier = Modifier.size(LocalSpacing.current.small))
            }
            // a single image keeps half the row and leaves the other half empty
            if (item.size == 1) {
                // Giving the spacer the same weight 1 and square ratio as an image is what makes
                // the two halves equal.
                Spacer(
                    modifier = Modifier
                        .weight(1f, true)
                        .aspectRatio(1f)
                        .padding(LocalSpacing.current.extraSmall)
                )
            }
        }
    }
}
