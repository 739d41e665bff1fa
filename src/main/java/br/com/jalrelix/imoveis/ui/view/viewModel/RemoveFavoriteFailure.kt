package br.com.jalrelix.imoveis.ui.view.viewModel

import br.com.jalrelix.imoveis.domain.ImovelBase
import events.FavoriteChanged

internal class RemoveFavoriteFailure(
    private val property: ImovelBase,
    private val viewModel: SimilarListingsViewModel,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The flag is restored and listeners are notified when removal fails.
        property.setFavorite(true)
        viewModel.favoriteChanged.k(FavoriteChanged(property))
    }
}
