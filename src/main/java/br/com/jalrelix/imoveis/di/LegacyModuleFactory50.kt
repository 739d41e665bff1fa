/*
 * Koin definition function that builds FavoritesAnalyticsRepositoryImpl over the Analytics2
 * instance from the scope.
 */
package br.com.jalrelix.imoveis.di

import app.analytics2.Analytics2
import br.com.jalrelix.imoveis.favorites.repository.FavoritesAnalyticsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Legacy module factory that provides [FavoritesAnalyticsRepositoryImpl].
 */
internal object LegacyModuleFactory50 : Function2<Scope, ParametersHolder, Any> {

    /**
     * Returns the concrete implementation type, and the passed ParametersHolder is not read.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): FavoritesAnalyticsRepositoryImpl =
        FavoritesAnalyticsRepositoryImpl(scope.get<Analytics2>())
}
