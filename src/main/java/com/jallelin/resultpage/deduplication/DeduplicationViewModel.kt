/*
 * Loads pages of listings for a listing group from the repository and publishes them as one state
 * flow that the screen collects. Each load runs on the provider's IO context: it sets a loading
 * flag, requests a page, stores the listings and total count, then reports the listing view to
 * analytics. The page counter is shared between calls and decides which page a next-page request
 * asks for. A failure keeps the current listings and records the error.
 */
package com.jallelin.resultpage.deduplication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jallelin.resultpage.domain.ResultAction
import com.jallelin.resultpage.provider.CoroutineContextProvider
import repository.AnalyticsRepository
import repository.ResultPageRepository
import app.listing.DeduplicationState as DeduplicationState2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import app.util2.CommonUtils

class DeduplicationViewModel(
    val analytics: AnalyticsRepository,
    private val repository: ResultPageRepository,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    /**
     * Starts from the default state; only load changes it, and state exposes it read-only.
     */
    private val mutableState = MutableStateFlow(DeduplicationState2())
    val state: StateFlow<DeduplicationState2> = mutableState.asStateFlow()
    /**
     * Advanced after each successful request, so pages start at 1: the first load asks for page 1, the
     * next for page 2.
     */
    var page = 0

    fun load(listingId: String, sourceId: String, isNextPage: Boolean) {
        // Each call starts its own coroutine in viewModelScope, so the work is cancelled when the
        // view model is cleared.
        viewModelScope.launch(contextProvider.io.value) {
            try {
                // Only advanced once the request brings listings (the repository turns a failure
                // into an empty result), so a retry requests the same page.
                val requestedPage = if (isNextPage) page + 1 else 1

                // A first load sets the full-screen loading flag and a next-page load sets the
                // paging flag, never both. The previous listings stay in place until the result
                // arrives.
                mutableState.update { previousState ->
                    previousState.copy(
                        isLoading = !isNextPage,
                        isLoadingNextPage = isNextPage
                    )
                }

                val result = repository.loadDeduplication(
                    groupId = listingId,
                    lastUrlRequested = sourceId,
                    page = requestedPage
                )
                // With page at 2, an empty answer to a request for page 3 leaves page at 2, so the
                // next request asks for 3 again. An empty first load sets page to 0.
                page = if (result.listings.isEmpty()) requestedPage - 1 else requestedPage

                // A next page is appended (20 held + 20 new = 40), a first page replaces the list;
                // the count is replaced and any earlier error cleared.
                mutableState.update { previousState ->
                    DeduplicationState2(
                        listings = (if (isNextPage) previousState.listings else emptyList()) +
                            result.listings.filterNotNull(),
                        listingsCount = result.totalCount,
                        isLoading = false,
                        isLoadingNextPage = false,
                        error = null
                    )
                }

                // Read after the update, so analytics sees the merged list, with the page counter
                // as ranking position and the total count as listings position.
                val currentState = state.value
                analytics
                    .trackListingsView(
                        listings = currentState.listings,
                        fixedTopListings = emptyList<Any>(),
                        rankingPosition = page,
                        listingsPosition = currentState.listingsCount,
                        isListingDetail = false,
                        resultAction = ResultAction.DEDUPLICATION_MODAL_OPEN
                    )
            } catch (throwable: Throwable) {
                // Rethrown so that cancelling the coroutine is neither stored as an error nor
                // reported.
                if (throwable is CancellationException) throw throwable
                // Clears both loading flags but keeps the listings and count, so the list already
                // shown stays visible next to the error.
                mutableState.update { previousState ->
                    previousState.copy(
                        isLoading = false,
                        isLoadingNextPage = false,
                        error = throwable
                    )
                }
                CommonUtils.reportThrowable(throwable)
            }
        }
    }

}
