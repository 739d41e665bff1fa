/*
 * Draws a text card with a small downward-pointing triangle beneath it. DefaultPin takes its
 * default colors from the current light or dark theme. It places the card at the top center of a
 * Box and BottomTriangle at the bottom center. Both get the same background color and border
 * width, so the triangle reads as part of the card. BottomTriangle fills a triangle and strokes
 * only its two slanted sides, leaving the top edge open where it meets the card.
 */
package com.brimeria.zap.views.pin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.DesignSystemLocals

/**
 * Used for both the canvas height and its downward offset; with an overlap of 2.dp, the canvas
 * shifts down 5.dp.
 */
val triangleHeight = 7.dp

@Composable
fun BottomTriangle(
    modifier: Modifier = Modifier,
    fillColor: Color,
    borderColor: Color,
    borderWidth: Dp,
    overlap: Dp = 0.dp
) {
    // Pushed down by its own height, minus the part that overlaps the card above it
    Canvas(
        modifier = modifier
            .width(14.dp)
            .height(triangleHeight)
            .offset(y = triangleHeight - overlap)
    ) {
        // Closed path from the top-left corner to the bottom-middle tip to the top-right corner
        // and back, so the fill covers the whole downward triangle.
        val trianglePath = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width / 2, size.height)
            lineTo(size.width, 0f)
            close()
        }
        // Same points without close(), so the stroke draws only the two slanted edges and leaves
        // the top edge unstroked against the card.
        val borderPath = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width / 2, size.height)
            lineTo(size.width, 0f)
        }

        // Fill first so the stroke paints over its edges; the Dp width is converted to pixels for
        // the current density.
        drawPath(path = trianglePath, color = fillColor)
        drawPath(path = borderPath, color = borderColor, style = Stroke(width = borderWidth.toPx()))
    }
}

@Composable
fun DefaultPin(
    modifier: Modifier = Modifier,
    text: String,
    style: PinStyle = PinStyle.CURVED,
    adjustmentStyle: PinCardAdjustmentStyle = PinCardAdjustmentStyle.OUTLINED,
    borderColor: Color = (
        if (DesignSystemLocals.isDarkTheme.current) DesignSystemLocals.darkColors.current
        else DesignSystemLocals.lightColors.current
        ).colors.border,
    textColor: Color = (
        if (DesignSystemLocals.isDarkTheme.current) DesignSystemLocals.darkColors.current
        else DesignSystemLocals.lightColors.current
        ).colors.text,
    backgroundColor: Color = (
        if (DesignSystemLocals.isDarkTheme.current) DesignSystemLocals.darkColors.current
        else DesignSystemLocals.lightColors.current
        ).colors.background,
    triangleOffset: Dp = 0.dp,
    onClick: () -> Unit = {}
) {
    // One width serves both the card border and the triangle edges so their lines match.
    val borderWidth = DesignSystemLocals.tokens.current.border.width

    // The click target covers the card and the triangle together.
    Column(
        modifier = modifier.clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Bottom padding leaves room for the triangle below the card
        Box(
            modifier = Modifier.padding(bottom = DesignSystemLocals.spacing.current.pinBottom)
        ) {
            // Only CURVED uses the curved radius; every other PinStyle value falls through to the
            // straight one.
            val cornerRadius = when (style) {
                PinStyle.CURVED -> DesignSystemLocals.tokens.current.radius.curved
                else -> DesignSystemLocals.tokens.current.radius.straight
            }

            Card(
                modifier = Modifier.align(Alignment.TopCenter),
                shape = RoundedCornerShape(cornerRadius),
                backgroundColor = backgroundColor,
                border = if (adjustmentStyle == PinCardAdjustmentStyle.FILLED) null
                else BorderStroke(borderWidth, borderColor),
                elevation = 0.dp
            ) {
                Text(
                    text = text,
                    color = textColor
                )
            }

            // triangleOffset moves the tip sideways from center, e.g. -10.dp shifts it left; in
            // FILLED the edge color equals the fill, so the triangle looks solid.
            BottomTriangle(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(x = triangleOffset),
                fillColor = backgroundColor,
                borderColor = if (adjustmentStyle == PinCardAdjustmentStyle.FILLED) backgroundColor else borderColor,
                borderWidth = borderWidth,
                overlap = adjustmentStyle.triangleOverlap
            )
        }
    }
}
