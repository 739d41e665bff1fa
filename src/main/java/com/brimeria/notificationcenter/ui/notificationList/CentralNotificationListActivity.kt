/*
 * Hosts the notification list screen in an Activity and routes user actions to the view model. The
 * view model and resource provider come lazily from the activity's Koin scope. onCreate tracks the
 * page render and sets the themed Compose content. onResume reloads the list each time the
 * activity returns to the foreground.
 */
package com.brimeria.notificationcenter.ui.notificationList

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.brimeria.notificationcenter.PushNotificationCenter
import com.brimeria.notificationcenter.domain.model.CentralNotificationScreenActions
import com.brimeria.notificationcenter.ui.NotificationScreenContent
import com.brimeria.notificationcenter.ui.provider.NotificationComposableResourceProvider
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import org.koin.android.ext.android.getKoinScope

internal class CentralNotificationListActivity : ComponentActivity() {

    /**
     * The SYNCHRONIZED lazy resolves the instance once, on first use in onCreate after
     * super.onCreate, and reuses it afterwards.
     */
    private val viewModel: NotificationCenterViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<NotificationCenterViewModel>() }
    private val notificationComposableResourceProvider: NotificationComposableResourceProvider
        by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<NotificationComposableResourceProvider>() }

    /**
     * A notification click runs three steps in order. It marks the item as visualized using its
     * process id and visited flag, then tracks the open with its deeplink and event, using empty
     * strings when they are null. Last, it hands the deeplink to the shared PushNotificationCenter
     * handler. Close only finishes the activity.
     */
    @Composable
    private fun NotificationListScreen() {
        // collectAsState subscribes to the view model's state flow, and reading value here makes
        // the screen recompose on each new state.
        val state = viewModel.state.collectAsState().value
        // The next page loads with true and a resume loads with false, so the two triggers
        // stay distinguishable to the view model.
        NotificationScreenContent(
            modifier = Modifier.fillMaxSize(),
            state = state,
            notificationComposableResourceProvider = notificationComposableResourceProvider,
            centralNotificationScreenActions = CentralNotificationScreenActions(
                onNextPage = {
                    viewModel.loadNotificationList(true)
                },
                onNotificationItemClicked = { notification ->
                    viewModel.updateNotificationAsVisualized(notification.processId, notification.visited)
                    viewModel.trackNotificationOpened(notification.deeplink.orEmpty(), notification.event.orEmpty())
                    PushNotificationCenter.pushNotificationCenterDeeplinkHandler.handle(notification.deeplink.orEmpty())
                },
                onCloseButtonClick = {
                    finish()
                },
                onRetryButtonClicked = {
                    viewModel.loadNotificationList(false)
                }
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // This also runs after onCreate on first launch, so it is the initial load too; retry
        // passes the same false argument.
        viewModel.loadNotificationList(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackPageRendered()
        setContent {
            notificationComposableResourceProvider.GetTheme {
                NotificationListScreen()
            }
        }
    }
}
