/*
 * Implements NotificationComposableResourceProvider by mapping each requested piece onto a
 * design-system composable: a theme wrapper, a tertiary button and a paged vertical list. Callers
 * pass in all data and callbacks, and nothing is stored between calls. The list hands paging to
 * PagedLazyList and draws each notification as a full-width CentralNotificationItem. Item clicks
 * are routed back through the screen actions, and each icon is resolved from the current icon
 * resources.
 */
package br.com.jalrelix.imoveis.center

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.brimeria.designsystem.components.button.size.SmallButtonSize
import com.brimeria.designsystem.components.zap.button.ButtonTertiary
import com.brimeria.designsystem.foundation.DesignSystemIcons
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.designsystem.foundation.LocalIconResources
import com.brimeria.designsystem.foundation.zap.DesignSystemTheme
import com.brimeria.notificationcenter.domain.model.CentralNotificationScreenActions
import com.brimeria.notificationcenter.domain.model.NotificationData
import com.brimeria.notificationcenter.ui.CentralNotificationItem
import com.brimeria.notificationcenter.ui.provider.NotificationComposableResourceProvider
import com.brimeria.zap.views.common.ui.lazycolumn.PagedLazyList

class NotificationComposableResourceProviderImpl :
    NotificationComposableResourceProvider {

    @Composable
    override fun GetTheme(content: @Composable () -> Unit) {
        // Emits content inside DesignSystemTheme and adds nothing of its own around it.
        DesignSystemTheme {
            content()
        }
    }

    /**
     * The caller's modifier, text and onClick pass through unchanged, while the size is always
     * SmallButtonSize.INSTANCE whatever the caller wants.
     */
    @Composable
    override fun GetButtonTertiary(
        modifier: Modifier,
        text: String,
        onClick: () -> Unit
    ) {
        // ButtonTertiary applies the tertiary ButtonStyle itself.
        ButtonTertiary(
            text = text,
            onClick = onClick,
            modifier = modifier,
            size = SmallButtonSize.INSTANCE,
        )
    }

    /**
     * contentDescription is accepted but never passed on. The icon lookup yields a drawable
     * resource id that vectorResource turns into an ImageVector, and this runs inside every item's
     * content each time it composes.
     */
    @Composable
    override fun GetVerticalPaginationList(
        modifier: Modifier,
        contentDescription: String,
        notificationList: List<NotificationData>,
        centralNotificationScreenActions: CentralNotificationScreenActions,
        isLoadingNextPage: Boolean
    ) {
        // Further loading depends on onNextPage and isLoadingNextPage alone. Icon names without an entry in the theme's icon map use the
        // fire icon, and a null name is looked up as empty.
        PagedLazyList(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            items = notificationList,
            onNextPage = centralNotificationScreenActions.onNextPage,
            isLoading = isLoadingNextPage,
        ) { notification ->
            CentralNotificationItem(
                modifier = Modifier.fillMaxWidth(),
                notificationData = notification,
                icon = DesignSystemLocals.LocalIconResources.current.icons.getOrElse(
                    notification.icon.orEmpty(),
                ) { DesignSystemIcons.designsystem_fire }.let { result ->
                    ImageVector.vectorResource(
                        id = result
                    )
                },
                onClick = {
                    centralNotificationScreenActions.onNotificationItemClicked(notification)
                }
            )
        }
    }
}
