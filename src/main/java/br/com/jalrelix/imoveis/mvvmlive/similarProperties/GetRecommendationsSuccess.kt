package br.com.jalrelix.imoveis.mvvmlive.similarProperties

internal class GetRecommendationsSuccess(
    private val viewModel: SimilarPropertiesViewModel
) : (List<Any>) -> Unit {
    override fun invoke(properties: List<Any>) {
        // An empty list becomes an error state, which closes the screen. The results value is
        // updated only when the list is not empty.
        if (properties.isNotEmpty()) {
            viewModel.results.setValue(properties)
            viewModel.state.setValue(
                SimilarPropertiesState.OnSimilarPropertiesLoaded(properties)
            )
        } else {
            viewModel.state.setValue(SimilarPropertiesState.SimilarPropertiesErrorState)
        }
    }
}
