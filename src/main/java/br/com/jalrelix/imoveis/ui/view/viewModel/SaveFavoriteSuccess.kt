/*
 * After a save completes, marks the property as favorite and passes a FavoriteChanged carrying it
 * to favoriteChanged.
 */
package br.com.jalrelix.imoveis.ui.view.viewModel

import br.com.jalrelix.imoveis.domain.ImovelBase
import events.FavoriteChanged

internal class SaveFavoriteSuccess(
    private val property: ImovelBase,
    private val viewModel: SimilarListingsViewModel,
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        property.setFavorite(true)
        viewModel.favoriteChanged.k(FavoriteChanged(property))
    }
}
