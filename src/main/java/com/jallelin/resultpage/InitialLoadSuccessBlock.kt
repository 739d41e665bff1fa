/*
 * Success callback for the first page load. If the page has items or featured entries, it fills
 * the view model's paging, facet and result-info fields, shows the page with its urlPath, and
 * reports analytics. Otherwise it shows an empty-result error. The later next-page block builds on
 * the items and featured lists stored here.
 */
package com.jallelin.resultpage

import com.jallelin.resultpage.domain.ActionType
import com.jallelin.resultpage.domain.DeduplicationData
import com.jallelin.resultpage.domain.EmptyResultException
import com.jallelin.resultpage.domain.ResultInfo
import kotlin.math.ceil
import model.SearchExtras

internal class InitialLoadSuccessBlock(
    private val result: ResultWrapper,
    private val viewModel: SharedListingsViewModel,
    private val urlPath: String,
    private val deduplicationData: DeduplicationData?,
) : () -> Unit {
    override fun invoke() {
        // Only a Success result is expected here; any other subtype makes this cast throw.
        val (listingsPage, _, facets, extra, pageSize, totalCount) = (result as ResultWrapper.Success).data

        if (listingsPage.items.isNotEmpty() || listingsPage.featured.isNotEmpty()) {
            // Rounds up, so 45 results at 20 per page gives ceil(2.25) = 3 pages, and a page size
            // of 0 gives 0 pages.
            viewModel.totalPages = if (pageSize > 0) ceil(totalCount / pageSize.toDouble()).toInt() else 0
            viewModel.searchExtras = SearchExtras(
                facetGroups = facets?.groups ?: emptyList(),
                facetTags = facets?.tags ?: emptyList(),
                extras = extra,
            )
            viewModel.resultInfo = ResultInfo(
                pageSize,
                totalCount,
            )
            viewModel.items = listingsPage.items
            viewModel.featured = listingsPage.featured.toMutableList()

            viewModel.uiState.value = FilterItem(listingsPage, urlPath)
            val dedup = deduplicationData

            // With deduplication data, an OPEN action at its location is tracked; without it, an
            // ordinary page load is tracked.
            if (dedup != null) {
                viewModel.analyticsTracker.trackOpen(
                    listings = listingsPage.items,
                    page = viewModel.pageNumber,
                    totalCount = totalCount,
                    location = dedup.location,
                    type = ActionType.OPEN
                )
            } else {
                viewModel.analyticsTracker.trackPageLoaded(
                    page = listingsPage,
                    pageNumber = viewModel.pageNumber,
                    totalCount = totalCount,
                )
            }
        } else {
            // A page with no items and no featured entries leaves the paging fields untouched and
            // shows this error.
            viewModel.uiState.value = ErrorItem(ErrorInfo(exception = EmptyResultException()))
        }
    }
}
