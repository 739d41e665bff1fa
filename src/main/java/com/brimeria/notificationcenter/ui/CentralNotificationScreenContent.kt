/*
 * Renders the notification center screen as a scaffold whose top bar close button calls the close
 * action, with a body that shows exactly one of four views chosen from the state.
 * NotificationScreenContent picks the themed colour scheme, paints the background, applies the
 * scaffold padding and passes the state, the resource provider and the actions down to the body.
 * The body delegates the list itself to the provider's paginated list. State only flows down; user
 * events go back up only through the CentralNotificationScreenActions callbacks.
 */
package com.brimeria.notificationcenter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.resources3.LdpDrawableIds
import app.resources3.StringResources
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.notificationcenter.domain.model.CentralNotificationScreenActions
import com.brimeria.notificationcenter.domain.model.NotificationData
import com.brimeria.notificationcenter.domain.model.NotificationState
import com.brimeria.notificationcenter.ui.provider.NotificationComposableResourceProvider
import theme.colors

@Composable
fun NotificationScreenContent(
    modifier: Modifier = Modifier,
    state: NotificationState,
    notificationComposableResourceProvider: NotificationComposableResourceProvider,
    centralNotificationScreenActions: CentralNotificationScreenActions,
) {
    // The content lambda receives paddingValues from the scaffold, and applying them keeps the
    // body from being drawn under the top bar.
    Scaffold(
        topBar = {
            NotificationTopAppBar(
                onCloseButtonClick = centralNotificationScreenActions.onCloseButtonClick
            )
        }
    ) { paddingValues ->
        val isDarkTheme = DesignSystemLocals.isDarkTheme.current
        // The dark-theme flag is read from the composition locals, so the neutral background
        // follows whichever scheme is active at this point in the tree.
        val colorScheme = if (isDarkTheme) {
            DesignSystemLocals.darkColorScheme.current
        } else {
            DesignSystemLocals.lightColorScheme.current
        }
        // The background is applied before the padding, so it fills the full area, including the
        // strip under the top bar, while the child content is inset by paddingValues.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(color = colorScheme.neutral.background, shape = RectangleShape)
                .padding(paddingValues),
        ) {
            NotificationScreenContentBody(
                state = state,
                provider = notificationComposableResourceProvider,
                actions = centralNotificationScreenActions
            )
        }
    }
}

@Composable
private fun NotificationScreenContentBody(
    state: NotificationState,
    provider: NotificationComposableResourceProvider,
    actions: CentralNotificationScreenActions
) {
    // This box fills the column and paints colors().secondary.background over the column's neutral
    // background.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colors().secondary.background,
                shape = RectangleShape
            ),
    ) {
        // Branch order sets the priority: loading beats error, and error beats listings. For
        // example, a state with isLoading true and a non-null error shows only the spinner, and a
        // non-empty list with an error shows only the error view.
        when {
            state.isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = colors().primary.main
                )
            }

            // Only this branch passes a retry callback, so it is the only feedback view that shows
            // a retry button.
            state.error != null -> {
                StateFeedbackComponent(
                    modifier = Modifier.align(Alignment.Center),
                    image = LdpDrawableIds.notification_center_ic_error,
                    title = stringResource(StringResources.notification_list_error_title),
                    description = stringResource(StringResources.notification_list_error_description),
                    notificationComposableResourceProvider = provider,
                    onRetryButtonClick = actions.onRetryButtonClicked
                )
            }

            // Reached only when the state is not loading and has no error; isLoadingNextPage is
            // passed on so the list can show next-page progress.
            state.listings.isNotEmpty() -> {
                ShowNotificationList(
                    modifier = Modifier,
                    notifications = state.listings,
                    provider = provider,
                    actions = actions,
                    isLoadingNextPage = state.isLoadingNextPage
                )
            }

            else -> {
                // This is the empty state: not loading, no error and no listings. It passes no
                // onRetryButtonClick, so no button is drawn.
                StateFeedbackComponent(
                    modifier = Modifier.align(Alignment.Center),
                    image = LdpDrawableIds.notification_center_ic_alert,
                    title = stringResource(StringResources.notification_list_title),
                    description = stringResource(StringResources.notification_list_empty_description),
                    notificationComposableResourceProvider = provider
                )
            }
        }
    }
}

@Composable
private fun ShowNotificationList(
    modifier: Modifier,
    notifications: List<NotificationData>,
    provider: NotificationComposableResourceProvider,
    actions: CentralNotificationScreenActions,
    isLoadingNextPage: Boolean
) {
    // Scrolling, paging and item layout all come from the provider, and the list string is passed
    // as the accessibility title for the whole list.
    provider.GetVerticalPaginationList(
        modifier = modifier,
        accessibilityListTitle = stringResource(StringResources.notification_list),
        notifications = notifications,
        actions = actions,
        isLoadingNextPage = isLoadingNextPage
    )
}
