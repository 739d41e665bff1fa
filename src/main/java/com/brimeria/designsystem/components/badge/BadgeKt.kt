package com.brimeria.designsystem.components.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.DesignSystemLocals
import dimension.BadgeSize
import shape.BadgeShape
import style.BadgeStyle

@Composable
fun Badge(
    modifier: Modifier,
    style: BadgeStyle,
    size: BadgeSize,
    shape: BadgeShape,
    text: String?,
    icon: ImageVector?,
    withBorder: Boolean
) {
    val colors = style.colors

    if (icon != null) {
        // Only an icon whose root has exactly one clip path is tinted with the style's content
        // color; zero or several keep the vector's own colors.
        val isMonochrome = icon.root.clipPathData.size == 1

        Image(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = if (isMonochrome) {
                ColorFilter.tint(colors.contentColor)
            } else {
                null
            }
        )
    }

    // The gap appears only between an icon and text, never beside either one alone.
    if (icon != null && text != null) {
        Spacer(modifier = Modifier.width(DesignSystemLocals.spacing.current.spacing05))
    }

    if (text != null) {
        Text(text = text, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
