/*
 * Success callback that sets the screen state from the fetched recommenders.
 */
package br.com.jalrelix.imoveis.discover

internal class FetchRecommendationsSuccess(private val viewModel: DiscoverViewModel) : (List<DiscoverRecommender>) -> Unit {
    override fun invoke(recommendations: List<DiscoverRecommender>) {
        // An empty list maps to Empty, never to OnDiscoverLoaded.
        if (recommendations.isEmpty()) {
            viewModel.uiState.value = Empty
        } else {
            viewModel.uiState.value = OnDiscoverLoaded(recommendations)
        }
    }
}
