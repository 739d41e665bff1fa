/*
 * Builds a composable that draws the favorite icon, choosing both the image and its accessibility
 * description from one shared filled-state flag.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import resources.R

/**
 * The state's value is read inside the lambda, so toggling it, for example on a click, makes
 * Compose redraw with the other image.
 */
private fun FavoriteIconButtonIconContent(
    filledIcon: Int,
    icon: Int,
    iconTint: Color,
    isFavoriteFilledIcon: MutableState<Boolean>
): @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                if (isFavoriteFilledIcon.value) filledIcon else icon
            ),
            contentDescription = stringResource(
                if (isFavoriteFilledIcon.value) {
                    // true pairs filledIcon with this description, and false pairs icon with the
                    // plain one.
                    R.string.android_views_favorite_icon_filled_description
                } else {
                    R.string.android_views_favorite_icon_description
                }
            ),
            tint = iconTint
        )
    }
