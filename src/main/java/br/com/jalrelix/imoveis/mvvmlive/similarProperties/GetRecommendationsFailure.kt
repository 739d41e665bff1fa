/*
 * Error callback that wraps the throwable in OnSimilarPropertiesError and publishes it to both
 * results and state.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties

internal class GetRecommendationsFailure(
    private val viewModel: SimilarPropertiesViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.results.setValue(OnSimilarPropertiesError(error))
        viewModel.state.setValue(OnSimilarPropertiesError(error))
    }
}
