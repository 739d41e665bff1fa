/*
 * Collects the result page view model's refresh events for as long as the calling coroutine runs,
 * handing each to MainActivityFlowCollector with 0.
 */
package br.com.jalrelix.imoveis.ui.activities

import kotlinx.coroutines.CoroutineScope

internal class MainActivityConfigureCampaignSnackBar2(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.resultPageViewModel.refreshEventsFlow.collect(MainActivityFlowCollector(activity, 0))
    }
}
