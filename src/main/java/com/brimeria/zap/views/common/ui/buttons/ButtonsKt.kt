/*
 * Compose buttons for the app's views. PrimaryButton and SecondaryButton read the dark-mode flag
 * and both color schemes from DesignSystemLocals, pick the scheme that matches the flag, and pass
 * its primary or secondary color to CustomButton. CustomButton wraps a Material Button and stops
 * clicks while the button is selected. ShortcutButtonView is separate: a fixed-size tile with an
 * icon and a caption that reports its type string when tapped, followed by a spacer.
 */
package com.brimeria.zap.views.common.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.DesignSystemLocals
import dimens.buttonVerticalPadding
import dimens.shortcutBottomSpacing
import app.resources6.StringRes
import theme.colors
import theme.currentTheme
import theme.radius
import theme.spacing
import theme.typography

/**
 * The selected and enabled flags are independent, so a selected button still looks enabled but
 * does not call its onClick.
 */
@Composable
fun CustomButton(
    modifier: Modifier,
    text: String,
    backgroundColor: Color,
    isSelected: Boolean = false,
    enabled: Boolean = true,
    cornerRadius: Dp,
    onClick: () -> Unit
) {
    // Horizontal content padding is zero, so the label's room depends only on the width the
    // caller's modifier gives. The vertical padding comes from buttonVerticalPadding.
    Button(
        modifier = modifier,
        // Clicks are ignored while the button is selected
        onClick = { if (!isSelected) onClick() },
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = buttonVerticalPadding)
    ) {
        Text(text = text)
    }
}

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean = false,
    enabled: Boolean = true,
    cornerRadius: Dp,
    onClick: () -> Unit
) {
    // Reading these composition locals makes the button recompose when the provided theme values
    // change, so the color follows a dark-mode switch.
    val isDarkMode = DesignSystemLocals.LocalIsDarkMode.current
    val colorScheme = if (isDarkMode) {
        DesignSystemLocals.LocalDarkColorScheme.current
    } else {
        DesignSystemLocals.LocalLightColorScheme.current
    }
    // Only the background comes from the scheme. Text and disabled colors stay at the
    // ButtonDefaults values.
    val backgroundColor = colorScheme.primary.color
    CustomButton(
        modifier = modifier,
        text = text,
        backgroundColor = backgroundColor,
        isSelected = isSelected,
        enabled = enabled,
        cornerRadius = cornerRadius,
        onClick = onClick
    )
}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean = false,
    enabled: Boolean = true,
    cornerRadius: Dp,
    onClick: () -> Unit
) {
    // The scheme is chosen the same way as in PrimaryButton. The only difference is that this
    // button takes the secondary color.
    val isDarkMode = DesignSystemLocals.LocalIsDarkMode.current
    val colorScheme = if (isDarkMode) {
        DesignSystemLocals.LocalDarkColorScheme.current
    } else {
        DesignSystemLocals.LocalLightColorScheme.current
    }
    val backgroundColor = colorScheme.secondary.color
    CustomButton(
        modifier = modifier,
        text = text,
        backgroundColor = backgroundColor,
        isSelected = isSelected,
        enabled = enabled,
        cornerRadius = cornerRadius,
        onClick = onClick
    )
}

/**
 * The callback receives type rather than text, so callers can tell shortcuts apart even when
 * captions are changed or translated.
 */
@Composable
fun ShortcutButtonView(
    modifier: Modifier = Modifier,
    imagePainter: Painter,
    type: String,
    text: String,
    tint: Color,
    onClick: (String) -> Unit
) {
    // The background and the border use the same rounded shape, so the fill and outline corners
    // line up. Because clickable comes after size, the whole 79 by 69 dp tile responds to taps.
    Box(
        modifier = modifier
            .size(width = 79.dp, height = 69.dp)
            .background(currentTheme().palette.secondary, RoundedCornerShape(radius().medium))
            .border(1.dp, colors().neutral.border, RoundedCornerShape(radius().medium))
            .clickable { onClick(type) },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every shortcut gets the same content description, whatever its caption says.
            Icon(
                painter = imagePainter,
                contentDescription = stringResource(StringRes.android_views_shortcut_description),
                tint = tint
            )
            Text(
                text = text,
                modifier = Modifier.padding(top = spacing().tiny),
                overflow = TextOverflow.Ellipsis,
                style = typography().caption.regular
            )
        }
    }
    // The Spacer is a sibling of the Box, not part of the tile. It only adds a gap below the tile
    // when the caller's parent lays out children vertically.
    Spacer(modifier = Modifier.height(shortcutBottomSpacing))
}
