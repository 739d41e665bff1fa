/*
 * Renders the notification list's top app bar in Compose: a themed title and a back icon button
 * whose click goes to the caller's onCloseButtonClick. Spacing, colours, typography and the icon
 * all come from DesignSystemLocals composition locals, so the bar follows whatever design-system
 * values the enclosing theme provides.
 */
package com.brimeria.notificationcenter.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.notificationcenter.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NotificationTopAppBar(
    modifier: Modifier = Modifier,
    onCloseButtonClick: () -> Unit
) {
    // Spacing tokens: spacing1 pads the bar horizontally and spacing4 sets the back icon's size.
    val spacing = DesignSystemLocals.LocalSpacing.current
    // Pick the colour scheme that matches the current theme mode
    val isDarkTheme = DesignSystemLocals.LocalIsDarkTheme.current
    // The bar background, title colour and icon tint all read from this one scheme, so they switch
    // together when the theme mode changes.
    val theme =
    if (isDarkTheme) DesignSystemLocals.LocalDarkColors.current else DesignSystemLocals.LocalLightColors.current

    TopAppBar(
        modifier = modifier.padding(horizontal = spacing.spacing1),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = theme.typography.backgroundColor()
        ),
        title = {
            Text(
                text = stringResource(R.string.notification_list_title),
                color = theme.typography.color,
                style = DesignSystemLocals.LocalTypography.current.secondary.title.medium
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onCloseButtonClick
            ) {
                // The icon is tinted with the scheme's primary colour and has a localized content
                // description for accessibility services.
                Icon(
                    painter = rememberVectorPainter(DesignSystemLocals.LocalIcons.current.backIcon()),
                    contentDescription = stringResource(
                    R.string.notification_lib_header_back_button_accessibility_description
                    ),
                    modifier = Modifier.size(spacing.spacing4),
                    tint = theme.primary.main
                )
            }
        }
    )
}
