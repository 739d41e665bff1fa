/*
 * Rolls back a failed next-page request and publishes its message and code as the pagination
 * error.
 */
package com.jallelin.resultpage

internal class NextPageLoadError(
    private val viewModel: SharedResultPageViewModel,
) : (String?, Int?) -> Unit {
    override fun invoke(message: String?, code: Int?) {
        // Undoes the increment loadNextPage made before requesting this page.
        viewModel._currentPage--

        viewModel.paginationState.value = OnNextPageLoadError(
            stateError = StateError(
                message = message,
                code = code,
                exception = null,
            ),
        )
    }
}
