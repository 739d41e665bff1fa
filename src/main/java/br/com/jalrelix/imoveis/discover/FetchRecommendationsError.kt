/*
 * Error callback that moves the screen state to OnDiscoverLoadError, carrying the throwable.
 */
package br.com.jalrelix.imoveis.discover

internal class FetchRecommendationsError(private val viewModel: DiscoverViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.uiState.value = OnDiscoverLoadError(error)
    }
}
