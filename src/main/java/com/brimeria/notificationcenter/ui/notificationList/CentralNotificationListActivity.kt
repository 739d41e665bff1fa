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
     * Both dependencies are resolved from Koin on first access, not at construction, and
     * SYNCHRONIZED guarantees one instance per activity.
     */
    private val viewModel: NotificationCenterViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<NotificationCenterViewModel>() }
    private val notificationComposableResourceProvider: NotificationComposableResourceProvider
        by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<NotificationComposableResourceProvider>() }

    @Composable
    private fun NotificationListScreen() {
        val state = viewModel.state.collectAsState().value
        // A pull to refresh loads with true and a resume loads with false, so the two triggers
        // stay distinguishable to the view model.
        NotificationScreenContent(
            modifier = Modifier.fillMaxSize(),
            state = state,
            composableResourceProvider = notificationComposableResourceProvider,
            actions = CentralNotificationScreenActions(
                onRefresh = {
                    viewModel.loadNotificationList(true)
                },
                onNotificationClick = { processId, visualized, deeplink, event ->
                    viewModel.updateNotificationAsVisualized(processId, visualized)
                    viewModel.trackNotificationOpened(deeplink, event)
                    PushNotificationCenter.pushNotificationCenterDeeplinkHandler.handle(deeplink)
                },
                onCloseButtonTap = {
                    finish()
                },
                onActivityResumed = {
                    viewModel.loadNotificationList(false)
                }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated activity tracks the page again.
        viewModel.trackPageRendered()
        setContent {
            // The screen is always built inside the provider's theme wrapper.
            notificationComposableResourceProvider.GetTheme {
                NotificationListScreen()
            }
        }
    }
}
