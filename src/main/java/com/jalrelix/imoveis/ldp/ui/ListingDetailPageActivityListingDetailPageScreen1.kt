/*
 * A suspending block with a coroutine-scope receiver. It records an advertiser-evaluation
 * analytics event only if the evaluate state is true at the moment it runs.
 */
package com.jalrelix.imoveis.ldp.ui

import analytics.trackAdvertiserEvaluation
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class ListingDetailPageActivityListingDetailPageScreen1(
    private val evaluateAdvertiserState: State<Boolean>,
    private val activity: ListingDetailPageActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (evaluateAdvertiserState.value) {
            val viewModel = activity.favoriteViewModelLazy.value as AdvertiserEvaluationViewModel
            // If the listing, account or id is null, the event is still sent, with an empty
            // account id.
            trackAdvertiserEvaluation(
                viewModel.ldpAnalyticsProvider.tracker,
                activity.listing?.account?.id.orEmpty()
            )
        }
    }
}
