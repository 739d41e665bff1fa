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
import app.util2.CommonUtils

/**
 * Loads deduplicated listings page by page and accumulates them in a single state.
 */
class DeduplicationViewModel(
    val analytics: AnalyticsRepository,
    private val repository: ResultPageRepository,
    private val contextProvider: CoroutineContextProvider
) : ViewModel() {

    private val mutableState = MutableStateFlow(DeduplicationState2())
    val state: StateFlow<DeduplicationState2> = mutableState.asStateFlow()
    /**
     * Incremented before each request, so pages start at 1: the first load asks for page 1, the
     * next for page 2.
     */
    var page = 0

    fun load(listingId: String, sourceId: String, isNextPage: Boolean) {
        viewModelScope.launch(contextProvider.io.value) {
            try {
                // Not rolled back on failure, so a retry requests the following page.
                page ++

                mutableState.update { previousState ->
                    previousState.copy(
                        isLoading = !isNextPage,
                        isLoadingNextPage = isNextPage
                    )
                }

                val result = repository.loadDeduplication(
                    groupId = listingId,
                    lastUrlRequested = sourceId,
                    page = page
                )

                // Appends the new page (20 held + 20 new = 40), replaces the count and clears any
                // earlier error.
                mutableState.update { previousState ->
                    DeduplicationState2(
                        listings = previousState.listings + result.listings.filterNotNull(),
                        listingsCount = result.totalCount,
                        isLoading = false,
                        isLoadingNextPage = false,
                        error = null
                    )
                }

                // Read after the update so tracking sees every listing loaded so far.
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
                // On failure the loaded listings are kept and only the loading flags and error
                // change.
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
