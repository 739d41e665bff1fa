/*
 * Lays out a share button and a favorite button side by side, each drawn by RoundIconButton with
 * the same background color and icon tint, and passes each click handler straight to its own
 * button.
 */
package com.brimeria.zap.views.roundedbutton

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.AppSpacing

@Composable
fun ActionButtonsGroup(
    modifier: Modifier,
    @DrawableRes shareIconRest: Int,
    @DrawableRes favoriteIconRest: Int,
    shareContentDescription: String,
    favoriteContentDescription: String,
    backgroundColor: Color,
    iconTint: Color = Color.White,
    onShareClick: () -> Unit,
    onFavoriteClick: () -> Unit
) {
    // Buttons are packed toward the end edge with AppSpacing.buttonGap between them, and centered
    // vertically in the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.buttonGap, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RoundIconButton(
            iconResource = shareIconRest,
            contentDescription = shareContentDescription,
            backgroundColor = backgroundColor,
            iconTint = iconTint,
            onClick = onShareClick
        )

        // Placed second, so in a left-to-right layout the favorite button sits at the end edge.
        RoundIconButton(
            iconResource = favoriteIconRest,
            contentDescription = favoriteContentDescription,
            backgroundColor = backgroundColor,
            iconTint = iconTint,
            onClick = onFavoriteClick
        )
    }
}
