/*
 * Renders a badge: a centred row holding an optional icon and optional text, drawn over a rounded
 * filled background with a thin border. Size, style and shape each come from a provider resolved
 * during composition, and their values feed the modifier chain and the colour and text-style
 * locals that the row's children read. Whether the border takes an accent colour depends on
 * isEnabled and the current dark-theme flag.
 */
package com.brimeria.designsystem.components.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.components.badge.size.MediumBadgeSize
import com.brimeria.designsystem.components.badge.shape.BadgeShapeRectangle
import badgestyle.DefaultStyleProvider
import badgestyle.StyleProvider
import badgesize.BadgeSizeProvider
import badgeshape.BadgeShapeProvider

/**
 * Composition fails with an IllegalStateException when text and icon are both null, and isEnabled
 * only selects the border colour.
 */
@Composable
@Suppress("LongParameterList")
fun Badge(
    modifier: Modifier = Modifier,
    style: StyleProvider = DefaultStyleProvider,
    badgeSize: BadgeSizeProvider = MediumBadgeSize,
    badgeShape: BadgeShapeProvider = BadgeShapeRectangle,
    text: String? = null,
    icon: ImageVector? = null,
    isEnabled: Boolean = false,
) {
    check(text != null || icon != null) {
        "Badge must have text or icon"
    }
    val size = badgeSize.provide()
    val styleValue = style.provide()
    val shape = badgeShape.provide()

    // Modifier order matters: the background and border are drawn at the outer bounds, and the
    // padding added last insets the content inside them, while the height is at least 56dp but can
    // grow.
    val modifierWithHeight = modifier.heightIn(min = 56.dp)
    val colors = styleValue.colors
    val withBackground = modifierWithHeight
        .background(colors.containerColor, shape = RoundedCornerShape(shape.borderRadius.dp))
    val borderWidth = DesignSystemLocals.LocalShapeTokens.current.borderWidth.thin
    // When enabled the border takes a colour from the active scheme; otherwise it matches the background.
    val borderBrush = if (isEnabled) {
        // The scheme is picked from the dark-theme flag, so the accent follows a theme switch on
        // recomposition.
        val colorScheme = if (DesignSystemLocals.LocalIsDarkTheme.current) {
            DesignSystemLocals.LocalDarkColorScheme.current
        } else {
            DesignSystemLocals.LocalLightColorScheme.current
        }
        SolidColor(colorScheme.getTypography().accent())
    } else {
        colors.containerColor
    }
    val content = withBackground
        .border(borderWidth, borderBrush, RoundedCornerShape(shape.borderRadius.dp))
        .padding(size.padding)

    Row(
        modifier = content,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The children read these locals, and the size's text style is merged over the ambient
        // one, so its set fields win; the icon is also tinted explicitly with the same content
        // colour.
        CompositionLocalProvider(
            LocalContentColor provides colors.contentColor,
            LocalTextStyle provides LocalTextStyle.current.merge(size.textStyle),
        ) {
            // When both are present, the icon comes before the text with no spacing between them.
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = colors.contentColor
                )
            }
            if (text != null) {
                Text(
                    text = text,
                )
            }
        }
    }
}
