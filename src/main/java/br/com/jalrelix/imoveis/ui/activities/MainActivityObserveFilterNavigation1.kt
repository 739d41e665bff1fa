/*
 * Collects campaign events from the result page view model only while the activity is STARTED,
 * passing each to MainActivityFlowCollector with 1.
 */
package br.com.jalrelix.imoveis.ui.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

internal class MainActivityObserveFilterNavigation1(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = activity.lifecycle
        val state = Lifecycle.State.STARTED
        // Collection is cancelled below STARTED and restarted on each return, and this call
        // suspends until the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(state) {
            activity.resultPageViewModel.campaignEventsFlow.collect(MainActivityFlowCollector(activity, 1))
        }
    }
}
