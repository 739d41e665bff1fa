/*
 * When loading the user fails, clears errorState to null and still loads recommendations.
 */
package br.com.jalrelix.imoveis.discover

internal class LoadUserError(private val viewModel: DiscoverViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.errorState.value = null
        viewModel.loadRecommendations()
    }
}
