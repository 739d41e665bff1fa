/*
 * Handles a removal response: clears the property's favorite flag and reports a FavoriteChanged
 * through favoriteChanged.
 */
package br.com.jalrelix.imoveis.ui.view.viewModel

import br.com.jalrelix.imoveis.domain.ImovelBase
import events.FavoriteChanged
import retrofit2.Response

internal class RemoveFavoriteSuccess(
    private val property: ImovelBase,
    private val viewModel: SimilarListingsViewModel,
) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        // The flag is set before the event, so listeners reading the property see false.
        property.setFavorite(false)
        viewModel.favoriteChanged.k(FavoriteChanged(property))
    }
}
