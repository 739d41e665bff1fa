/*
 * Loads one page of listings related to the current listing and merges it into the advertiser flow
 * state. It sets the page index, marks the state as loading, and queries with the saved filters
 * and that page. It then stores the merged list and the total count with both loading flags
 * cleared.
 */
package com.jalrelix.imoveis.ldp.ui

import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import com.jalderex.core.domain.entity.filters.FilterParams
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import numbers.toIntOrZero
import filters.ResultPageFilterBuilder.buildFilter as createSearchParams
import app.listing.DeduplicationState as ExpandedListingsState

internal class ListingDetailPageViewModelLoadDeduplication1(private val viewModel: ListingDetailPageViewModel, private val isNextPage: Boolean): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val listing = viewModel.currentListing ?: return
            // A next-page load advances the index, for example from 2 to 3; any other load
            // restarts at 0.
            if (isNextPage) {
                viewModel.pageIndex += 1
            } else {
                viewModel.pageIndex = 0
            }

            // Keeps the listings, count and error, and sets the third flag for a first-page load
            // or the fourth for a next-page load.
            viewModel.advertiserFlow.update {
                ExpandedListingsState(it.listings, it.listingsCount, !isNextPage, isNextPage, it.error)
            }

            // Only the first emitted result is used; a null result leaves the state as set above.
            val listings = viewModel.getExpandedListingsInteractor.execute(listing.sourceId ?: "",
                listing.id,
                createSearchParams(viewModel.filterParamsInteractor.execute() ?: FilterParams(),
                        viewModel.pageIndex,
                        viewModel.remoteConfig.buildResult().getBoolean(RemoteConfigKeys.RP_FIXED_TOP_HEADER_ENABLED),
                        viewModel.isDeduplicationEnabled()).build()).first() ?: return

            // Example: 20 loaded plus a next page of 10 gives 30, while a fresh first page of 10
            // keeps 9.
            viewModel.advertiserFlow.update {
                ExpandedListingsState(
                    // On the first page the leading result is skipped
                    (if (!isNextPage) listings.listings.drop(1) else it.listings + listings.listings),
                    toIntOrZero(listings.totalCount),
                    false,
                    false,
                    null)
            }
        } catch (throwable: Throwable) {
            // Any error is only reported; nothing is written into the state.
            CommonUtils.reportThrowable(throwable)
        }
    }
}
