/*
 * Marks a listing as favorite. Only after execute succeeds is its id appended to
 * recommendationsState; any exception goes to onErrorAction instead.
 */
package br.com.jalrelix.imoveis.discover

internal suspend fun DiscoverViewModel.addFavoriteCoroutine(listingId: String, onErrorAction: (Exception) -> Unit): Unit =
    try {
        favoriteInteractor.execute(listingId)
        recommendationsState.value = recommendationsState.value + listingId
        Unit
    } catch (e: Exception) {
        onErrorAction(e)
    }
