/*
 * Builds the carousel and mosaic image layouts in Compose. HorizontalList places arbitrary
 * composables in a horizontally scrolling row, with each item sized to a fraction of the available
 * width. MosaicGallery hands small image lists to Gallery. Larger lists get one lead image over a
 * row of thumbnails drawn by PhotoRow, which puts an Overlay with the count of hidden photos on
 * its last thumbnail. Click callbacks receive the image's position in the original list, so the
 * lead image reports 0 and the thumbnails report 1 onward.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImage
import com.brimeria.zap.views.galleryzoomable.model.PhotoState
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import com.brimeria.zap.views.imagegallery.ui.Gallery
import kotlin.collections.firstOrNull
import theme.AppTypography
import theme.Dimens
import theme.TextSizes

@Composable
fun HorizontalList(
    modifier: Modifier = Modifier,
    composableItems: List<@Composable () -> Unit>,
    title: String? = null,
    contentDescription: String,
    textColor: Color = MaterialTheme.colors.onSurface,
    backgroundColor: Color = Color.White,
    textStyle: TextStyle = AppTypography.styles.body,
    spacing: Float = 0.8f
) {
    // An empty list draws nothing at all, not even the title or the background.
    if (composableItems.isNotEmpty()) {
        Column(modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)) {
            if(title != null) {
                Text(
                    text = title,
                    color = textColor,
                    style = textStyle,
                    modifier = Modifier.padding(start = Dimens.spacingL, top = Dimens.spacingM)
                )
            }

            BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                // Each item takes the given fraction of the available width
                val itemWidth = maxWidth * spacing
                // The description is attached to the scrolling row as a whole, not to the
                // individual items.
                LazyRow(modifier = Modifier.semantics { this.contentDescription = contentDescription }) {
                    items(composableItems) { item ->
                        Box(modifier = Modifier.width(itemWidth)) {
                            item()
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun MosaicGallery(
    modifier: Modifier = Modifier,
    images: List<String>,
    error: Painter? = null,
    onMosaicClicked: (Int) -> Unit,
    onMosaicScrolled: (Int) -> Unit,
    type: GalleryType,
    firstCount: Int = 2,
    otherCount: Int = 3,
    ratio: GalleryAspectRatio = GalleryAspectRatio.ASPECT_RATIO_16_9,
    function: (@Composable () -> Unit)? = null
) {
    Box {
        Column(modifier = modifier) {
            // With the default firstCount of 2, lists of one or two images go to Gallery, while
            // three or more images produce the mosaic.
            if (images.size <= firstCount) {
                Gallery(
                    type = type,
                    images = images,
                    onGalleryClicked = onMosaicClicked,
                    onGalleryScrolled = onMosaicScrolled,
                )
            } else {
                // The lead image reports index 0 so that callers can map it straight back to
                // images.
                MosaicImageAsync(
                    modifier = Modifier
                        .clickable { onMosaicClicked(0) },
                    url = images.firstOrNull() ?: "",
                    error = error,
                    ratio = ratio
                )

                // PhotoRow receives the full list and drops the lead image itself, which keeps its
                // click indices aligned with images.
                PhotoRow(
                    photos = images,
                    count = otherCount,
                    error = error,
                    aspectRatio = ratio,
                    modifier = Modifier.fillMaxWidth(),
                    onMosaicClicked = onMosaicClicked
                )
            }
        }

        // This is drawn after the Column inside the same Box, so the optional content sits on top
        // of the gallery at its top-end corner.
        function?.let {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(Dimens.spacingS)
            ) {
                function()
            }
        }
    }
}

@Composable
fun MosaicImageAsync(
    modifier: Modifier = Modifier,
    url: String,
    error: Painter?,
    ratio: GalleryAspectRatio
) {
    var photoState by remember { mutableStateOf<PhotoState>(PhotoState.Idle) }

    // The width fills the parent and the height follows ratio.value, and Crop scales the picture
    // to cover that frame. The error painter is shown when loading fails.
    AsyncImage(
        model = url,
        contentDescription = url,
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(ratio.value)
            .clip(RoundedCornerShape(Dimens.spacingS))
            .padding(Dimens.spacingXs),
        error = error,
        onLoading = { photoState = PhotoState.Loading },
        onSuccess = { photoState = PhotoState.Success(it.result.drawable.toBitmap().asImageBitmap()) },
        onError = { photoState = PhotoState.Error },
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
    )
}

@Composable
fun PhotoRow(
    photos: List<String>,
    count: Int,
    error: Painter?,
    aspectRatio: GalleryAspectRatio,
    modifier: Modifier = Modifier,
    onMosaicClicked: (Int) -> Unit
) {
    // For example, with 7 photos and a count of 3, otherPhotos holds 6, images holds 3 and
    // remaining is 3, so the last thumbnail shows "+ 3". With fewer photos than count, remaining
    // is zero or negative and no overlay is drawn.
    val otherPhotos = photos.drop(1)
    val images = otherPhotos.take(count)
    val remaining = otherPhotos.size - count

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingXs)
    ) {
        // Every thumbnail gets the same weight, so the shown thumbnails split the row width
        // equally even when there are fewer of them than count. The reported index is index + 1 to
        // skip the lead image.
        images.forEachIndexed { index, photo ->
            Box(
                modifier = Modifier
                    .weight(1f / count)
                    .aspectRatio(aspectRatio.value)
                    .clickable { onMosaicClicked(index + 1) }
            ) {
                MosaicImageAsync(
                    url = photo,
                    error = error,
                    ratio = aspectRatio
                )

                // Only the last visible thumbnail carries the overlay, and only when some photos
                // did not fit.
                if (index == images.lastIndex && remaining > 0) {
                    Overlay(count = remaining)
                }
            }
        }
    }
}

@Composable
fun Overlay(count: Int, modifier: Modifier = Modifier) {

    // This is a half-transparent black layer over the whole thumbnail, with the hidden count
    // centred in white text.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(Dimens.spacingXs)
            .background(Color.Black.copy(alpha = 0.5f))
    ) {
        Text(
            text = "+ $count",
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = TextSizes.large,
            style = AppTypography.styles.body
        )
    }
}
