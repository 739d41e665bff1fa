/*
 * Fetches mortgage rules and publishes them to listingsFlow. A null result keeps the previous
 * value, and failures are reported without touching the state.
 */
package com.jalrelix.imoveis.ldp.ui

import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope

internal class ListingDetailPageViewModelLoadMortgageRules2(private val viewModel: ListingDetailPageViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val fetchedListings = viewModel.getMortgageRulesInteractor.execute()

            if (fetchedListings != null) {
                viewModel.listingsFlow.value = fetchedListings
            }
        } catch (e: Exception) {
            CommonUtils.reportThrowable(e)
        }
    }
}
