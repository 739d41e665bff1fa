/*
 * Builds a composable that takes a visibility flag and draws the given favorite icon button either
 * inside a tinted, rounded box or on its own.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import tokens.Dimens

/**
 * The captured modifier is used only in the visible branch, so a false flag draws the bare button
 * without it.
 */
private fun FavoriteButtonVisibilityContent(
    modifier: Modifier,
    favoriteIconButton: @Composable () -> Unit
): @Composable (Boolean) -> Unit = { visible: Boolean ->
        if (visible) {
            // The background is the theme primary color at 0.08 alpha, rounded to
            // Dimens.cornerRadius, with the button centered.
            Box(
                modifier = modifier.background(
                    color = MaterialTheme.colors.primary
                        .copy(alpha = 0.08f),
                    shape = RoundedCornerShape(
                        Dimens.cornerRadius
                    )
                ),
                contentAlignment = Alignment.Center
            ) {
                favoriteIconButton()
            }
        } else {
            favoriteIconButton()
        }
    }
