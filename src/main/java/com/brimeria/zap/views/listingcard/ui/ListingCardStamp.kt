/*
 * Draws a small stamp with 10sp white text, clipped to the given shape and filled with the given
 * colour.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A listing-card stamp: short white text on a coloured, shaped background. */
@Composable
fun ListingCardStamp(text: String, backgroundColor: Color, shape: Shape, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, so its size and placement act outside the clip. Clip
    // comes before background so the colour follows the shape, and the padding sits inside the
    // coloured area.
    Text(
        text = text,
        color = Color.White,
        fontSize = 10.sp,
        modifier = modifier.clip(shape).background(backgroundColor).padding(horizontal = 10.dp, vertical = 5.dp)
    )
}
