/*
 * Builds a FavoriteInterestInteractor around the UserInterestRepository that the scope resolves,
 * so that repository's own binding decides which backend the interactor uses.
 */
package br.com.jalrelix.imoveis.di

import com.jalderex.core.domain.interactor.favorite.FavoriteInterestInteractor
import com.jalderex.core.domain.repository.favorite.UserInterestRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModule_module_1_10 : Lambda<FavoriteInterestInteractor>(2),
    Function2<Scope, ParametersHolder, FavoriteInterestInteractor> {
    /**
     * A get with a null qualifier and null parameters picks the default, unnamed binding, and Koin
     * throws if no such binding exists.
     */
    final override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): FavoriteInterestInteractor = FavoriteInterestInteractor(
        scope.get<UserInterestRepository>(null, null)
    )
}
