package br.com.jalrelix.imoveis.resultpage

class ResultPageFavoriteCheck(
    private val viewModel: ResultPageViewModel,
    private val listingId: String,
    private val callback: (Boolean) -> Unit,
) {
    suspend fun run() {
        // Any exception or a missing match reads as not favorited. The callback runs once either
        // way.
        val result = try {
            viewModel.favoriteInterestInteractor.execute().items.any { it.listing.id == listingId }
        } catch (e: Exception) {
            false
        }

        callback.invoke(result)
    }
}
