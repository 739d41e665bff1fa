/*
 * Groups the favorite, favorite-deletion and local glossary interactors into one value, so they
 * can be injected as a single dependency.
 */
package br.com.jalrelix.imoveis.resultpage

import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor

data class ResultPageInteractors(
    val favoriteInteractor : FavoriteInteractor,
    val deleteFavoriteInteractor: DeleteFavoriteInteractor,
    val glossaryInteractor: GetLocalGlossaryInteractor
)
