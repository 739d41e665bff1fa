/*
 * Defines a composable lambda that draws the share icon with a localized content description,
 * tinted by the active colour scheme.
 */
package com.jalrelix.imoveis.favorites.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import app.res.drawable.R
import com.brimeria.designsystem.foundation.DesignSystemIcons
import com.brimeria.designsystem.foundation.DesignSystemLocals

/**
 * The tint uses the primary main colour of the dark scheme when localDarkTheme is true, and of the
 * light scheme otherwise, so it follows theme changes on recomposition.
 */
internal val FavoriteListLambda1: @Composable () -> Unit = {
    // The icon set is read from the composition before the share icon is resolved
    DesignSystemLocals.localIcons.current
    val ic_share_android = ImageVector.vectorResource(id = DesignSystemIcons.designsystem_share_android)
    val ic_favorite_share_content_description = stringResource(R.string.favorite_share_content_description)
    Icon(imageVector = ic_share_android, contentDescription = ic_favorite_share_content_description, tint = (if (DesignSystemLocals.localDarkTheme.current) DesignSystemLocals.localDarkColorsScheme.current else DesignSystemLocals.localLightColorsScheme.current).primary.main)
}
