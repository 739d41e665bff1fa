package br.com.jalrelix.imoveis.center

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.brimeria.designsystem.components.button.size.SmallButtonSize
import com.brimeria.designsystem.components.zap.button.ButtonTertiary
import com.brimeria.designsystem.foundation.DesignSystemIcons
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.notificationcenter.domain.model.CentralNotificationScreenActions
import com.brimeria.notificationcenter.domain.model.NotificationData
import com.brimeria.notificationcenter.ui.CentralNotificationItem
import com.brimeria.notificationcenter.ui.provider.NotificationComposableResourceProvider
import com.brimeria.zap.views.common.ui.lazycolumn.PagedLazyList
import com.brimeria.designsystem.components.zap.button.ButtonStyle

class NotificationComposableResourceProviderImpl :
    NotificationComposableResourceProvider {

    /**
     * Wraps the content so the supplied composables read the design-system theme.
     */
    @Composable
    override fun GetTheme(content: @Composable () -> Unit) {
        DesignSystemTheme {
            content()
        }
    }

    @Composable
    override fun GetButtonTertiary(
        modifier: Modifier,
        text: String,
        onClick: () -> Unit
    ) {
        // ButtonStyle is passed positionally after named arguments, which Kotlin accepts only
        // while every named argument sits in its declared position, so reordering them breaks the
        // call.
        ButtonTertiary(
            text = text,
            onClick = onClick,
            modifier = modifier,
            size = SmallButtonSize.INSTANCE,
            ButtonStyle,
        )
    }

    @Composable
    override fun GetVerticalPaginationList(
        modifier: Modifier,
        contentDescription: String,
        notificationList: List<NotificationData>,
        centralNotificationScreenActions: CentralNotificationScreenActions,
        isLoadingNextPage: Boolean
    ) {
        // isLastPage is fixed to false, so further loading depends on onNextPage and
        // isLoadingNextPage alone. Icon names without an entry in the theme's icon map use the
        // fire icon, and a null name is looked up as empty. A null deeplink or event reaches the
        // click handler as an empty string.
        PagedLazyList(
            modifier = modifier,
            horizontalAlignment = b_2.q,
            items = notificationList,
            onNextPage = centralNotificationScreenActions.onNextPage,
            isLoadingNextPage = isLoadingNextPage,
            isLastPage = false,
        ) { notification, _ ->
            CentralNotificationItem(
                modifier = Modifier.fillMaxWidth(),
                notification = notification,
                icon = DesignSystemLocals.LocalIconResources.current.icons.getOrElse(
                    notification.icon.orEmpty(),
                ) { DesignSystemIcons.designsystem_fire }.let { result ->
                    ImageVector.vectorResource(
                        id = result
                    )
                },
                onClick = {
                    centralNotificationScreenActions.onNotificationItemClicked(
                        notification.processId,
                        notification.visited,
                        notification.deeplink.orEmpty(),
                        notification.event.orEmpty()
                    )
                }
            )
        }
    }
}
