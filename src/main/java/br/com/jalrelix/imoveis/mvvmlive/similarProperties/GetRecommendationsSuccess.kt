/*
 * Success callback that publishes a non-empty listing list to both results and state of
 * SimilarPropertiesViewModel.
 */
package br.com.jalrelix.imoveis.mvvmlive.similarProperties

import com.jalderex.core.domain.entity.listing.Listing

internal class GetRecommendationsSuccess(
    private val viewModel: SimilarPropertiesViewModel
) : (List<Listing>) -> Unit {
    override fun invoke(properties: List<Listing>) {
        if (properties.isNotEmpty()) {
            viewModel.results.setValue(OnSimilarPropertiesLoaded(properties))
            viewModel.state.setValue(
                OnSimilarPropertiesLoaded(properties)
            )
        } else {
            // An empty list goes only to state, as the error state, so results keeps whatever
            // value it held before.
            viewModel.state.setValue(SimilarPropertiesErrorState.INSTANCE)
        }
    }
}
