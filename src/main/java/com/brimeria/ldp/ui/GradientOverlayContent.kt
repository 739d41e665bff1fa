/*
 * Draws a fading strip at the bottom of scrollable content while more content remains below it. A
 * plain ScrollState is checked before a LazyListState, and with neither the strip stays hidden.
 * The brush fades from transparent to the given color inside a fixed-height strip pinned to the
 * bottom of a full-size box.
 */
package com.brimeria.ldp.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun GradientOverlay(
    modifier: Modifier = Modifier,
    scrollState: ScrollState? = null,
    lazyListState: LazyListState? = null,
    gradientHeight: Dp = 56.dp,
    gradientColor: Color = Color.White,
) {
    // Show the bottom gradient while there is more content below
    val showBottomGradient = remember {
        // derivedStateOf triggers recomposition only when the boolean flips, not on every scroll
        // offset change. Because remember has no keys, the lambda keeps the state objects from the
        // first composition.
        derivedStateOf {
            when {
                scrollState != null -> {
                    // For example, value 300 with maxValue 300 means the end has been reached, so
                    // this is false. Content that fits on screen has maxValue 0 and never shows
                    // the strip.
                    scrollState.value < scrollState.maxValue
                }
                lazyListState != null -> {
                    val lastVisibleItemIndex =
                        lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                    val totalItems = lazyListState.layoutInfo.totalItemsCount
                    // For example, 10 items with last visible index 7 gives 7 < 9, so the strip
                    // shows. At index 9 it hides, and with 0 items, 0 < -1 is false.
                    lastVisibleItemIndex < totalItems - 1
                }
                else -> false
            }
        }
    }

    val gradientBrush = Brush.verticalGradient(
        colors = listOf(
            Color.Transparent,
            gradientColor
        )
    )

    // Bottom gradient
    AnimatedVisibility(
        visible = showBottomGradient.value
    ) {
        Box(
            modifier = modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // BottomCenter on the strip overrides the outer box's center alignment, so the fade
            // sits on the bottom edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(gradientHeight)
                    .background(brush = gradientBrush)
                    .align(Alignment.BottomCenter),
            )
        }
    }
}
