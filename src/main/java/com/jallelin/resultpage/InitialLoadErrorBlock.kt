/*
 * Error callback for the first load: the message and code become the error UI state.
 */
package com.jallelin.resultpage

internal class InitialLoadErrorBlock(
    private val viewModel: SharedListingsViewModel,
) : (String?, Int?) -> Unit {
    override fun invoke(message: String?, code: Int?) {
        viewModel.uiState.value = ErrorItem(ErrorInfo(message, code, null))
    }
}
