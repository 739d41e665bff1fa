/*
 * When saving a favorite fails, resets the property's flag to false and reports a FavoriteChanged
 * so listeners see the rollback.
 */
package br.com.jalrelix.imoveis.ui.view.viewModel

import br.com.jalrelix.imoveis.domain.ImovelBase
import events.FavoriteChanged

internal class SaveFavoriteFailure(
    private val property: ImovelBase,
    private val viewModel: SimilarListingsViewModel,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        property.setFavorite(false)
        viewModel.favoriteChanged.k(FavoriteChanged(property))
    }
}
