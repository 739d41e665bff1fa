/*
 * Error callback for the next page: steps pageNumber back by one and shows the message and code in
 * the load-more state.
 */
package com.jallelin.resultpage

internal class LoadNextPageErrorBlock(
    private val viewModel: SharedListingsViewModel,
) : (String?, Int?) -> Unit {
    override fun invoke(message: String?, code: Int?) {
        viewModel.pageNumber--
        viewModel.loadMoreState.value = LoadMoreState.Error(ErrorInfo(message, code, null))
    }
}
