package br.com.jalrelix.imoveis.resultpage

import kotlin.coroutines.cancellation.CancellationException

class ResultPageFavoriteCheck(
    private val viewModel: ResultPageViewModel,
    private val listingId: String,
    private val callback: (Boolean) -> Unit,
) {
    suspend fun run() {
        // Any exception other than cancellation, or a missing match, reads as not favorited. The
        // callback runs once unless the coroutine is cancelled.
        val result = try {
            viewModel.favoriteInterestInteractor.execute().items.any { it.listing.id == listingId }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }

        callback.invoke(result)
    }
}
