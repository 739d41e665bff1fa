/*
 * Draws a compact label. Its text style comes from the design system's current typography, while
 * the text and background colours come from the caller.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.DesignSystemLocals

/** A small rounded label drawn on a listing card, such as the listing's business type. */
@Composable
fun ListingCardTag(
    modifier: Modifier = Modifier,
    text: String,
    background: Color,
    textColor: Color,
) {
    // The background is applied before the padding, so the fill with 4dp rounded corners also
    // covers the 8dp horizontal and 2dp vertical padding around the text. The caller's modifier
    // wraps both.
    Text(
        text = text,
        color = textColor,
        style = DesignSystemLocals.typography.current.secondary.caption.semiBold,
        modifier = modifier
            .background(color = background, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
    )
}
