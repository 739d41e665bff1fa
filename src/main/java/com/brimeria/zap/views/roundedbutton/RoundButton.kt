/*
 * Draws one circular icon button of fixed size, with a filled background, a thin circular border
 * and a tinted icon loaded from a drawable resource.
 */
package com.brimeria.zap.views.roundedbutton

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppColors

val ButtonSize = 40.dp
/**
 * The icon is half the button size, which leaves 10dp between the icon and the button edge on each
 * side.
 */
val IconSize = 20.dp

@Composable
fun RoundIconButton(
    @DrawableRes iconResource: Int,
    contentDescription: String,
    backgroundColor: Color,
    iconTint: Color,
    onClick: () -> Unit
) {
    // Clip comes before background so the fill is circular rather than square, and the border
    // reuses CircleShape to match that outline.
    val buttonModifier = Modifier
        .size(ButtonSize)
        .clip(CircleShape)
        .background(backgroundColor)
        .border(width = 1.dp, color = AppColors.border, shape = CircleShape)

    IconButton(
        onClick = onClick,
        modifier = buttonModifier,
    ) {
        Icon(
            painter = painterResource(id = iconResource),
            contentDescription = contentDescription,
            modifier = Modifier.size(IconSize),
            tint = iconTint
        )
    }
}
