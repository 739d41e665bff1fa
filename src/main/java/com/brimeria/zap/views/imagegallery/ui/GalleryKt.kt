/*
 * Renders a swipeable image gallery in one of three styles, chosen by Gallery from a GalleryType:
 * a pager with a page counter badge, a pager with grouped dot indicators, or a single static first
 * image. Both pager styles size their box with aspectRatioSizeModifier, report taps with the
 * current page index, and send page changes through GalleryLaunchedEffect, which drops the initial
 * page and reports later ones. Every page is drawn by GalleryImage, which loads the URL with Coil
 * and switches to the placeholder painter after a load failure. PagerIndicator draws the dots, and
 * MoreImagesView is a standalone centered camera icon with a title.
 */
package com.brimeria.zap.views.imagegallery.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.brimeria.designsystem.foundation.LocalDimensions
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import modifiers.aspectRatioSizeModifier
import theme.MoreImagesBackgroundColor
import theme.PreviewTitleFontSize
import theme.UnselectedIndicatorColor
import views.R

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CounterGallery(
    modifier: Modifier = Modifier,
    aspectRatio: GalleryAspectRatio,
    images: List<String>,
    placeholder: Painter? = null,
    onGalleryClicked: (Int) -> Unit,
    onGalleryScrolled: (Int) -> Unit,
) {
    // The page count lambda reads images.size, so the pager follows the list length, and
    // images[page] below relies on page staying below that size.
    val pagerState = rememberPagerState { images.size }
    // Passed as isInitialized, so it turns true on the pager's first page emission and from then
    // on lets every page change reach onGalleryScrolled.
    val isScrolled = remember { mutableStateOf(false) }

    GalleryLaunchedEffect(
        pagerState = pagerState,
        onGalleryScrolled = onGalleryScrolled,
        isInitialized = isScrolled,
    )
    val description = stringResource(id = R.string.android_views_gallery_description)

    Box(
        modifier = modifier
            .aspectRatioSizeModifier(aspectRatio.value)
            .clickable { onGalleryClicked(pagerState.currentPage) }
            .semantics {
                contentDescription = description
            },
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            HorizontalPager(state = pagerState) { page ->
                GalleryImage(
                    modifier = Modifier.fillMaxSize(),
                    url = images[page],
                    placeholder = placeholder,
                ) {}
            }
        }

        // Declared after the pager, so it draws on top of it, anchored to the bottom-end corner
        // and inset by badgeMargin on both sides.
        Card(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = LocalDimensions.current.badgeMargin,
                    bottom = LocalDimensions.current.badgeMargin,
                ),
        ) {
            // currentPage is zero-based, so the badge shows one-based positions: page 2 of 5
            // images reads 3/5. Reading currentPage here recomposes the text on every page change.
            Text(text = "${pagerState.currentPage + 1}/${images.size}")
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IndicatorGallery(
    modifier: Modifier = Modifier,
    aspectRatio: GalleryAspectRatio,
    images: List<String>,
    placeholder: Painter?,
    onGalleryClicked: (Int) -> Unit,
    onGalleryScrolled: (Int) -> Unit,
) {
    // One dot per group of four images, rounded up: 10 images chunk into 4, 4 and 2 and give 3
    // dots.
    val batchCount = images.chunked(4).size
    val pagerState = rememberPagerState { images.size }
    // Here isScrolled is passed as hasUserScrolled while showModal acts as the initialization
    // flag, so isScrolled turns true only on the first page change after the initial emission.
    val isScrolled = remember { mutableStateOf(false) }
    val showModal = remember { mutableStateOf(false) }

    GalleryLaunchedEffect(
        pagerState = pagerState,
        onGalleryScrolled = onGalleryScrolled,
        hasUserScrolled = isScrolled,
        isInitialized = showModal,
    )

    val description = stringResource(id = R.string.android_views_gallery_description)

    Box(
        modifier = modifier
            .aspectRatioSizeModifier(aspectRatio.value)
            .clickable { onGalleryClicked(pagerState.currentPage) }
            .semantics {
                contentDescription = description
            },
    ) {
        ConstraintLayout {
            val indicatorRef = createRef()

            HorizontalPager(state = pagerState) { page ->
                GalleryImage(
                    modifier = Modifier.fillMaxSize(),
                    url = images[page],
                    placeholder = placeholder,
                ) {}
            }

            // Dots appear only after the user has changed page once, and they stay visible because
            // nothing sets isScrolled back to false.
            if (isScrolled.value) {
                PagerIndicator(
                    modifier = Modifier.constrainAs(indicatorRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    pagerState = pagerState,
                    count = batchCount,
                    pagesPerDot = 4,
                )
            }
        }
    }
}

@Composable
fun OnlyFirstImageGallery(
    modifier: Modifier = Modifier,
    aspectRatio: GalleryAspectRatio,
    url: String?,
    placeholder: Painter?,
    onImageClicked: (Int) -> Unit,
) {
    // A null url renders nothing at all: no placeholder and no clickable area.
    url?.let {
        ConstraintLayout(
            modifier = modifier
                .aspectRatioSizeModifier(aspectRatio.value)
                .clickable { onImageClicked(0) },
        ) {
            GalleryImage(
                modifier = Modifier.fillMaxSize(),
                url = it,
                placeholder = placeholder,
            ) {
                onImageClicked(0)
            }
        }
    }
}

@Composable
fun Gallery(
    modifier: Modifier = Modifier,
    type: GalleryType = GalleryType.COUNTER,
    ratio: GalleryAspectRatio = GalleryAspectRatio.ASPECT_RATIO_16_9,
    images: List<String>,
    placeholder: Painter? = null,
    onGalleryClicked: (Int) -> Unit,
    onGalleryScrolled: (Int) -> Unit,
) {
    // Any GalleryType other than COUNTER and INDICATOR falls through to the single-image style.
    when (type) {
        GalleryType.COUNTER -> {
            CounterGallery(
                modifier = modifier,
                aspectRatio = ratio,
                images = images,
                placeholder = placeholder,
                onGalleryClicked = onGalleryClicked,
                onGalleryScrolled = onGalleryScrolled,
            )
        }
        GalleryType.INDICATOR -> {
            IndicatorGallery(
                modifier = modifier,
                aspectRatio = ratio,
                images = images,
                placeholder = placeholder,
                onGalleryClicked = onGalleryClicked,
                onGalleryScrolled = onGalleryScrolled,
            )
        }
        else -> {
            OnlyFirstImageGallery(
                modifier = modifier,
                aspectRatio = ratio,
                url = images.firstOrNull(),
                placeholder = placeholder,
                onImageClicked = onGalleryClicked,
            )
        }
    }
}

/**
 * Reports page changes of [pagerState] to [onGalleryScrolled], skipping the first emission.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GalleryLaunchedEffect(
    pagerState: PagerState,
    onGalleryScrolled: (Int) -> Unit,
    hasUserScrolled: MutableState<Boolean>? = null,
    isInitialized: MutableState<Boolean> = mutableStateOf(false),
) {
    // Keyed on pagerState, so the collector is cancelled and restarted only when a different
    // PagerState instance is passed. Page changes alone do not restart it.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page once on start and then only when the value changes,
        // so swiping back to the page already current emits nothing new.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (isInitialized.value) {
                // Set before the callback, so a caller that reads hasUserScrolled inside
                // onGalleryScrolled already sees true.
                hasUserScrolled?.value = true
                onGalleryScrolled(page)
            } else {
                isInitialized.value = true
            }
        }
    }
}

/**
 * Draws a centered row of 8dp dots, one per group of pagesPerDot pages, and highlights the group
 * that holds the current page. pagesPerDot must be above zero because currentPage is divided by
 * it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerIndicator(
    modifier: Modifier,
    pagerState: PagerState,
    count: Int,
    selectedColor: Color = Color.White,
    unselectedColor: Color = UnselectedIndicatorColor,
    pagesPerDot: Int = 1,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The dot count is capped by the page count: 3 pages with count 5 give 3 dots. Dot i is
        // selected when currentPage falls in group i of pagesPerDot pages.
        repeat(pagerState.pageCount.coerceAtMost(count)) { iteration ->
            val color =
                if (pagerState.currentPage / pagesPerDot == iteration) selectedColor else unselectedColor
            // padding comes before clip and background, so the spacing stays transparent and only
            // the inner 8dp area is painted as a circle.
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = LocalDimensions.current.dotHorizontalSpacing,
                        vertical = LocalDimensions.current.dotVerticalSpacing,
                    )
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp)
            )
        }
    }
}

/**
 * Shows one image loaded from url and falls back to placeholder after a load error.
 */
@Composable
fun GalleryImage(
    modifier: Modifier = Modifier,
    url: String?,
    placeholder: Painter? = null,
    onImageClicked: () -> Unit = {},
) {
    val description = stringResource(id = R.string.android_views_gallery_image_description)
    // Once set true it stays true for this composition, so the placeholder keeps showing on later
    // recompositions.
    val hasError = remember { mutableStateOf(false) }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Both conditions are needed: without a placeholder, the AsyncImage stays in place even
        // after an error.
        if (hasError.value && placeholder != null) {
            // The placeholder keeps its intrinsic size and is centered by the Box rather than
            // stretched, and it carries a separate not-loaded description.
            Image(
                painter = placeholder,
                contentDescription = stringResource(id = R.string.android_views_gallery_image_description_not_loaded),
            )
        } else {
            // A load failure only sets hasError; it opens nothing.
            AsyncImage(
                model = url,
                contentDescription = description,
                modifier = Modifier.fillMaxSize(),
                onError = {
                    hasError.value = true
                },
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Fills its parent with MoreImagesBackgroundColor and centers a camera icon above a white semibold
 * title, both vertically and horizontally.
 */
@Composable
fun MoreImagesView() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MoreImagesBackgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.android_views_ic_camera),
            contentDescription = stringResource(id = R.string.android_views_photo_icon_description),
            modifier = Modifier.size(LocalDimensions.current.iconSize),
        )
        Text(
            text = stringResource(id = R.string.android_views_indicator_preview_title),
            color = Color.White,
            fontSize = PreviewTitleFontSize,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
