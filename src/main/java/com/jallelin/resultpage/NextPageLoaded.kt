/*
 * Runs when a next page arrives. It appends the page's listings to the view model's accumulated
 * list and updates page size and total count. It then republishes the full listing state with the
 * stored highlights and fixed listings, clears the in-flight pagination marker and reports the
 * page to analytics.
 */
package com.jallelin.resultpage

import com.jallelin.resultpage.domain.ResultAction
import com.jallelin.resultpage.domain.ResultInfo
import app.resultpage.ResultListings

internal class NextPageLoaded(
    private val result: ResultPageAction?,
    private val viewModel: SharedResultPageViewModel,
    private val urlPath: String?,
) : () -> Unit {
    override fun invoke() {
        // Only reached through handleResult's Success branch, so the cast holds.
        val response = (result as Success).data

        // Append the new page's listings to the ones already loaded
        val mergedListings = viewModel._pendingCampaigns + response.resultListings.listings

        viewModel._pendingCampaigns = mergedListings
        viewModel._resultInfo = ResultInfo(
            pageSize = response.pageSize,
            totalCount = response.totalCount,
        )

        viewModel.loadState.value = OnListingRefreshed(
            resultListings = ResultListings(
                listings = mergedListings,
                highlights = viewModel._pendingBanners,
                fixedTopListings = viewModel._pendingStamps,
            ),
            urlPath = urlPath,
            favoriteIds = response.favoriteIds,
            viewedIds = response.viewedIds,
        )

        // Clears the in-flight marker that loadNextPage set.
        viewModel.paginationState.value = ResultPageLoadingState.INSTANCE
        viewModel.fetchPage(
            resultListings = response.resultListings,
            page = viewModel._currentPage,
            totalCount = response.totalCount,
            action = ResultAction.SCROLL,
        )
    }
}
