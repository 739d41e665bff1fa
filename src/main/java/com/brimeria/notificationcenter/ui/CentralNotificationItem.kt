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
import app.theme.DimensTheme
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
    // The click goes on the caller's modifier and wraps the Surface, so the padded area and the
    // icon respond as well as the text.
    val clickableModifier = modifier.clickable { onClick() }

    val colors = if (DesignSystemLocals.isDarkTheme.current) {
        DesignSystemLocals.darkColorScheme.current
    } else {
        DesignSystemLocals.lightColorScheme.current
    }

    // Visited items take the light primary tone and unvisited ones the medium secondary tone, so
    // read state shows as the background color.
    val itemColor = if (notificationData.visited) colors.primary().light() else colors.secondary().medium()

    Surface(
        modifier = clickableModifier,
        color = itemColor
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = DimensTheme.dimens.spacingLarge, vertical = DimensTheme.dimens.spacingMedium)
                .fillMaxWidth()
        ) {
            // Circular background behind the notification icon
            Box(
                modifier = Modifier
                    .background(DimensTheme.colors.secondary().main(), CircleShape)
                    .size(DimensTheme.dimens.spacingExtraLarge)
            ) {
                // The icon is sized spacingLarge and centered in a spacingExtraLarge circle, which
                // leaves an even ring of background around it.
                Icon(
                    imageVector = icon,
                    contentDescription = stringResource(StringResources.notification_item_icon),
                    modifier = Modifier.size(DimensTheme.dimens.spacingLarge).align(Alignment.Center),
                    tint = DimensTheme.colors.primary().light()
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f).padding(start = DimensTheme.dimens.spacingMedium)
            ) {
                Text(
                    text = notificationData.title,
                    style = DimensTheme.typography.body.standard().large().strong,
                )
                Text(
                    text = notificationData.description,
                    modifier = Modifier.padding(top = DimensTheme.dimens.spacingExtraSmall),
                    style = DimensTheme.typography.body.standard().large().regular
                )
                // A null date drops the line. A blank or unparseable date still shows one, filled
                // with the localized error text.
                notificationData.date?.let { date ->
                    Text(
                        text = date.formatDate(LocalContext.current),
                        modifier = Modifier.padding(top = DimensTheme.dimens.spacingSmall),
                        color = DimensTheme.colors.primary().medium(),
                        style = DimensTheme.typography.body.standard().small().regular
                    )
                }
            }
        }
    }
}
