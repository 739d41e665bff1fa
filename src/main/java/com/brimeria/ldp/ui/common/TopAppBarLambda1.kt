/*
 * Holds the close icon for the top bar's button as a reusable composable value.
 */
package com.brimeria.ldp.ui.common

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import com.brimeria.designsystem.foundation.LocalDarkColors
import com.brimeria.designsystem.foundation.LocalIsDarkTheme
import com.brimeria.designsystem.foundation.LocalLightColors
import com.brimeria.designsystem.foundation.LocalIcons as LocalTheme
import ldp.R

/**
 * Reads the close icon from the icon theme, imported as LocalTheme, and tints it with the
 * palette's primary content color. It also gives the icon a localized content description so
 * screen readers can announce it.
 */
internal val TopAppBarLambda1: @Composable () -> Unit = {
    val closeIcon = LocalTheme.current.close
    val colors = if (LocalIsDarkTheme.current) LocalDarkColors.current else LocalLightColors.current
    val tint = ColorFilter.tint(colors.content.primary)
    Image(
        imageVector = closeIcon,
        contentDescription = stringResource(id = R.string.ldp_close_content_description),
        colorFilter = tint,
    )
}
