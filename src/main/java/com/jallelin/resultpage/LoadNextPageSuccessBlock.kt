/*
 * Success callback for the next page: appends the new items to those already held and updates the
 * result info. It then shows the combined list with the unchanged featured entries and tracks the
 * page load.
 */
package com.jallelin.resultpage

import com.jallelin.resultpage.domain.ResultInfo
import model.ListingsPage

internal class LoadNextPageSuccessBlock(
    private val result: ResultWrapper,
    private val viewModel: SharedListingsViewModel,
    private val urlPath: String,
) : () -> Unit {
    override fun invoke() {
        // Expects a Success result; the cast throws for any other subtype.
        val (listingsPage, _, _, _, pageSize, totalCount) = (result as ResultWrapper.Success).data
        viewModel.items = viewModel.items + listingsPage.items

        viewModel.resultInfo = ResultInfo(
            pageSize,
            totalCount,
        )
        // Only items grow across pages; featured entries stay as stored by the first load.
        viewModel.uiState.value = FilterItem(
            page = ListingsPage(
                items = viewModel.items,
                featured = viewModel.featured,
            ),
            urlPath = urlPath,
        )
        viewModel.loadMoreState.value = LoadMoreState.Loading

        viewModel.analyticsTracker.trackPageLoaded(
            page = listingsPage,
            pageNumber = viewModel.pageNumber,
            totalCount = totalCount,
        )
    }
}
