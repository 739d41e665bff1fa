/*
 * Loads the first results page from scratch: the page counter resets to 1, page 1 is fetched, and
 * handleResult gets the initial-load success and error blocks.
 */
package com.jallelin.resultpage

import com.jallelin.resultpage.domain.DeduplicationData

internal suspend fun SharedListingsViewModel.initialLoad(
    deduplicationData: DeduplicationData?,
    urlPath: String,
) {
    try {
        pageNumber = 1

        val result = listingsRepository.fetchPage(1, deduplicationData, urlPath)

        handleResult(
            result,
            success = InitialLoadSuccessBlock(
                result = result,
                viewModel = this,
                urlPath = urlPath,
                deduplicationData = deduplicationData,
            ),
            error = InitialLoadErrorBlock(viewModel = this)
        )
    } catch (e: Exception) {
        // Any exception thrown inside the try becomes the error UI state.
        uiState.value = ErrorItem(ErrorInfo(exception = e))
    }
}
