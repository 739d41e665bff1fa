/*
 * Draws a pin made of a clickable label card with a small triangle pointer under it, both centered
 * in a Column. DefaultPin picks the card's shape and border from the two style values, and takes
 * its colors from the theme unless the caller passes them. It then hands the same background
 * color, and a border color, to BottomTriangle so the card and pointer match. BottomTriangle
 * paints a three-point path on a Canvas, filling it first and then stroking it. triangleOffset
 * moves only the pointer sideways; the card stays centered.
 */
package com.brimeria.zap.views.pin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.DesignSystemLocals

/**
 * Height of the pin's triangle; it is 14dp wide, so the apex is 7dp from each side.
 */
val triangleHeight = 7.dp

/**
 * Each color default checks isDarkTheme to pick the dark or light palette, so a color the caller
 * passes replaces the theme entirely. For FILLED, the triangle is stroked in backgroundColor,
 * which blends the stroke into the fill so the pointer shows no outline, like the borderless card.
 */
@Composable
fun DefaultPin(
    modifier: Modifier = Modifier,
    text: String,
    style: PinStyle = PinStyle.CURVED,
    adjustmentStyle: PinCardAdjustmentStyle = PinCardAdjustmentStyle.OUTLINED,
    borderColor: Color = (
        if (DesignSystemLocals.isDarkTheme.current) DesignSystemLocals.darkColors.current
        else DesignSystemLocals.lightColors.current
        ).neutral.border,
    textColor: Color = (
        if (DesignSystemLocals.isDarkTheme.current) DesignSystemLocals.darkColors.current
        else DesignSystemLocals.lightColors.current
        ).neutral.text,
    backgroundColor: Color = (
        if (DesignSystemLocals.isDarkTheme.current) DesignSystemLocals.darkColors.current
        else DesignSystemLocals.lightColors.current
        ).neutral.background,
    triangleOffset: Dp = 0.dp,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the Surface is clickable, so a tap on the triangle below it does not call onClick.
        Surface(
            modifier = Modifier.clickable(onClick = { onClick() }),
            // Any style other than CURVED keeps straight corners; FILLED draws no border.
            shape = if (style == PinStyle.CURVED) RoundedCornerShape(DesignSystemLocals.spacing.current.spacing05) else RectangleShape,
            color = backgroundColor,
            border = if (adjustmentStyle == PinCardAdjustmentStyle.FILLED) null else BorderStroke(1.dp, borderColor),
        ) {
            val spacing = DesignSystemLocals.spacing.current
            // This local modifier shadows the parameter. The caller's modifier goes only to the
            // outer Column and is never added to the text padding.
            val modifier = Modifier.padding(
                horizontal = spacing.spacing2,
                vertical = spacing.spacing1
            )
            val textStyle = DesignSystemLocals.typography.current.secondary.body.small.bold
            Text(
                text = text, modifier = modifier, style = textStyle.copy(
                    color = textColor
                )
            )
        }
        // The triangle is lifted by the style's overlap (the card's 1dp border width). Its fill then
        // covers the card's bottom border where they meet, so the pointer looks joined to the card.
        BottomTriangle(
            modifier = Modifier
                .offset(x = triangleOffset)
                .size(width = 14.dp, height = triangleHeight),
            backgroundColor = backgroundColor,
            borderColor = if (adjustmentStyle == PinCardAdjustmentStyle.FILLED) backgroundColor else borderColor,
            borderWidth = 1.dp,
            yPositionAdjustment = -adjustmentStyle.triangleOverlap
        )
    }
}

/**
 * The offset is applied before drawing, so the triangle moves without changing its layout size. A
 * negative value such as -1dp draws it one dp higher, over the bottom edge of whatever is above
 * it.
 */
@Composable
internal fun BottomTriangle(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    borderColor: Color,
    borderWidth: Dp,
    yPositionAdjustment: Dp
) {
    Canvas(modifier = modifier.offset(y = yPositionAdjustment)) {
        // Downward-pointing triangle spanning the full canvas width
        val path = Path()
        // The path runs top-left, bottom-middle, top-right and is left open. Filling closes it
        // implicitly, but the stroke outlines only the two slanted sides, so no line is drawn
        // along the top where the pointer meets the card. In a 14dp by 7dp canvas the points are
        // (0,0), (7dp,7dp) and (14dp,0), converted to pixels.
        path.moveTo(0f, 0f)
        path.lineTo(size.width / 2, size.height)
        path.lineTo(size.width, 0f)

        drawPath(
            path, color = backgroundColor
        )

        // A zero width skips the stroke altogether. Otherwise the width is converted to pixels at
        // the canvas density, and the round join softens the apex.
        if (borderWidth > 0.dp) {
            drawPath(
                path, color = borderColor, style = Stroke(width = borderWidth.toPx(), join = StrokeJoin.Round)
            )
        }
    }
}
