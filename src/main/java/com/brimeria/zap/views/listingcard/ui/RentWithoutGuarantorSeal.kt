/*
 * Draws a small bordered seal labelled with the without-guarantor string, only for listings that
 * MadMetricsEvent.hasRentWithoutGuarantor accepts. With showHint, the seal's bottom-start corner
 * is square and a small filled triangle is stacked under it in a Column, so the pair reads as a
 * pointer. Without the hint, all four corners are rounded by 4.dp.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.work.MadMetricsEvent
import ui.listingcard.entity.AndroidViewsListing
import res.R
import theme.AppTheme

/**
 * Returns null and draws nothing when MadMetricsEvent.hasRentWithoutGuarantor rejects the listing, so callers can call it
 * unconditionally.
 */
@Composable
public fun RentWithoutGuarantorSeal(
    listing: AndroidViewsListing,
    showHint: Boolean = false,
): Unit? = if (MadMetricsEvent.hasRentWithoutGuarantor(listing)) {
    // Keeping the card in a lambda lets the same seal be emitted either alone or above the
    // triangle.
    val card: @Composable (Modifier) -> Unit = { cardModifier ->
        Card(
            modifier = cardModifier,
            shape = if (showHint) {
                // The bottom-start corner stays square because the Column aligns the triangle to
                // the start edge, directly beneath that corner.
                RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 4.dp)
            } else {
                RoundedCornerShape(4.dp)
            },
            colors = CardDefaults.cardColors(sealBackgroundColor),
            border = BorderStroke(2.dp, sealBorderColor),
        ) {
            // A fixed 30.dp height with 5.dp vertical padding leaves 20.dp for the single line of
            // text.
            Row(
                modifier = Modifier
                    .height(30.dp)
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.android_views_without_guarantor),
                    maxLines = 1,
                    style = AppTheme.typography.body.small.regular,
                )
            }
        }
    }
    // The hint adds the triangle below the card; without it the card is emitted alone.
    if (showHint) {
        Column {
            card(Modifier)
            BottomTriangle()
        }
    } else {
        card(Modifier)
    }
} else {
    null
}

private val bottomTriangleColor = Color(0xFF49078F)

@Composable
private fun BottomTriangle() {
    // The path runs from the bottom middle to both top corners and closes, giving a
    // downward-pointing triangle. For example, at density 2 the 8.dp by 4.dp canvas is 16 by 8 px,
    // with its apex at (8, 8).
    Canvas(
        modifier = Modifier
            .width(8.dp)
            .height(4.dp),
        onDraw = {
            val trianglePath = Path().apply {
                moveTo(x = size.width / 2, y = size.height) // Bottom middle point
                lineTo(x = 0f, y = 0f) // Top left point
                lineTo(x = size.width, y = 0f) // Top right point
                close()
            }
            val triangleOutline = Outline.Generic(path = trianglePath)
            drawOutline(
                outline = triangleOutline,
                color = bottomTriangleColor,
                style = Fill,
            )
        },
    )
}

private val sealBackgroundColor = Color(0xFFF7EBFF)
private val sealBorderColor = Color(0xFFC599FF)
