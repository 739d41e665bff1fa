/*
 * Draws one notification as a clickable row that tints its background by read state, shows the
 * caller's icon in a circular badge, and stacks the title, description and an optional date beside
 * it. The row background comes from the design system's dark or light palette, while the badge,
 * icon and date use AppTheme colors directly. The date text goes through formatDate, which yields
 * a today, yesterday or day/month label plus the time, or a localized error message when the
 * string cannot be parsed.
 */
package com.brimeria.notificationcenter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.resources3.StringResources
import theme.AppTheme
import com.brimeria.notificationcenter.domain.model.NotificationData
import com.brimeria.notificationcenter.extensions.formatDate
import com.brimeria.designsystem.foundation.DesignSystemLocals

@Composable
fun CentralNotificationItem(
    modifier: Modifier = Modifier,
    notificationData: NotificationData,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    // The click handler wraps the caller's modifier, so the whole Surface, padding included, is
    // the tap target, and any modifiers the caller passed are applied before clickable.
    val clickableModifier = modifier.clickable { onClick() }

    // Reading these composition locals makes the item recompose with the matching scheme whenever
    // the dark theme flag changes.
    val colors = if (DesignSystemLocals.isDarkTheme.current) {
        DesignSystemLocals.darkColorScheme.current
    } else {
        DesignSystemLocals.lightColorScheme.current
    }

    // Visited items take the light primary tone and unvisited ones the main secondary tone, so
    // read state shows as the background color.
    val itemColor = if (notificationData.visited) colors.primary.light else colors.secondary.main

    Surface(
        modifier = clickableModifier,
        color = itemColor
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.medium)
                .fillMaxWidth()
        ) {
            // Circular background behind the notification icon
            Box(
                modifier = Modifier
                    .background(AppTheme.colors.secondary.main, CircleShape)
                    .size(AppTheme.spacing.extraLarge)
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = stringResource(StringResources.notification_item_icon),
                    modifier = Modifier.size(AppTheme.spacing.large).align(Alignment.Center),
                    tint = AppTheme.colors.primary.light
                )
            }
            // weight(1f) gives the text column all the width left after the fixed-size badge, so
            // long titles wrap instead of pushing past the row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f).padding(start = AppTheme.spacing.medium)
            ) {
                Text(
                    text = notificationData.title,
                    style = AppTheme.typography.body.large.bold,
                )
                Text(
                    text = notificationData.description,
                    modifier = Modifier.padding(top = AppTheme.spacing.extraSmall),
                    style = AppTheme.typography.body.large.regular
                )
                // A null date leaves out the third line entirely, while a blank or malformed
                // string still shows as formatDate's error text.
                notificationData.date?.let { date ->
                    Text(
                        text = date.formatDate(LocalContext.current),
                        modifier = Modifier.padding(top = AppTheme.spacing.small),
                        color = AppTheme.colors.primary.main,
                        style = AppTheme.typography.body.small.regular
                    )
                }
            }
        }
    }
}
