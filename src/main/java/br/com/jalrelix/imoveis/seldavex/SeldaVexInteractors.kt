/*
 * Bundles five interactors so they can be injected as one constructor argument. Through them the
 * ViewModel adds and deletes favorites, loads the local user profile and reads the filter params
 * that choose the lead business type.
 */
package br.com.jalrelix.imoveis.seldavex

import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.FavoriteInteractor
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor

class SeldaVexInteractors(
    val glossaryInteractor: GetLocalGlossaryInteractor,
    val favoriteInteractor: FavoriteInteractor,
    val deleteFavoriteInteractor: DeleteFavoriteInteractor,
    val userProfileInteractor: LocalUserProfileInteractor,
    val filterParamsInteractor: LoadFilterParamsInteractor
)
