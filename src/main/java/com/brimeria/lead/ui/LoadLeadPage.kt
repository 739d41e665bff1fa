/*
 * Fetches a page of deduplication items for a listing and source into shared state. A first page
 * replaces the items, and a next page appends to them. Loading flags and errors are recorded there
 * as well.
 */
package com.brimeria.lead.ui

import kotlinx.coroutines.flow.update

private suspend fun LeadViewModel.loadLeadPage(
    listingId: String,
    sourceId: String,
    isNextPage: Boolean
) {
    // Any failure clears both loading flags, keeps the current items and stores the error.
    runCatching {
        // The counter goes up on every call, first pages included, and is passed as the third
        // fetch argument.
        pendingRequests++
        _deduplicationState.update { state ->
            state.copy(isLoading = !isNextPage, isNextPageLoading = isNextPage, error = null)
        }

        if (isNextPage) {
            val dedupeList = deduplicationRepository.getDeduplicationList(
                listingId,
                sourceId,
                pendingRequests,
            )

            _deduplicationState.update { state ->
                state.copy(
                    items = state.items + dedupeList,
                    isNextPageLoading = false
                )
            }
        } else {
            val dedupeList = deduplicationRepository.getDeduplicationList(
                listingId,
                sourceId,
                pendingRequests,
            )

            _deduplicationState.update { state ->
                state.copy(
                    items = dedupeList,
                    isLoading = false,
                    isNextPageLoading = false
                )
            }
        }
    }.onFailure { error ->
        _deduplicationState.update { state ->
            state.copy(isLoading = false, isNextPageLoading = false, error = error)
        }
    }
}
