/*
 * Koin definition function that assembles a FavoriteListingsUseCase from four interactors resolved
 * from the calling scope: favorite listings, favorite deletion, local user profile and local
 * glossary.
 */
package br.com.jalrelix.imoveis.di

import com.jalderex.core.domain.interactor.account.LocalUserProfileInteractor
import com.jalderex.core.domain.interactor.favorite.DeleteFavoriteInteractor
import com.jalderex.core.domain.interactor.favorite.GetFavoriteListingsInteractor
import com.jalderex.core.domain.interactor.glossary.GetLocalGlossaryInteractor
import favorites.FavoriteListingsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Legacy module factory that provides [FavoriteListingsUseCase].
 */
internal object LegacyModuleFactory49 : Function2<Scope, ParametersHolder, Any> {

    /**
     * Dependencies are fetched without qualifier or parameters, in constructor order, and the
     * holder argument is ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): FavoriteListingsUseCase =
        FavoriteListingsUseCase(
            scope.get<GetFavoriteListingsInteractor>(),
            scope.get<DeleteFavoriteInteractor>(),
            scope.get<LocalUserProfileInteractor>(),
            scope.get<GetLocalGlossaryInteractor>()
        )
}
