/*
 * Loads Koin definitions for the result page: the shared resultPageModule plus a module that
 * supplies the caller's colors, resource provider, analytics tracker and listings repository.
 * prepare has to run before Koin is asked for any of these types, because until then no definition
 * for them is registered.
 */
package com.jallelin.resultpage

import androidx.compose.material.Colors
import br.com.jalrelix.imoveis.resultpage.ResultPageComposableResourceProviderImpl
import br.com.jalrelix.imoveis.resultpage.repository.ListingsRepositoryImpl
import br.com.jalrelix.imoveis.resultpage.repository.ResultPageAnalyticsTracker
import com.jallelin.resultpage.module.resultPageModule
import org.koin.core.context.loadKoinModules
import org.koin.dsl.bind
import org.koin.dsl.module
import repository.AnalyticsRepository
import repository.ResultPageRepository
import resources.ResultPageComposableResourceProvider

object ResultPageModuleInitializer {

    fun prepare(
        colors: Colors, resourceProvider: ResultPageComposableResourceProviderImpl,
        analyticsTracker: ResultPageAnalyticsTracker, listingsRepository: ListingsRepositoryImpl

    ) {

        loadKoinModules(
            listOf(
                resultPageModule,
                module {
                    // Each definition returns the captured argument, so every injection gets the
                    // same instance, also under the interface types the result page resolves.
                    single<ListingsRepositoryImpl> { listingsRepository } bind ResultPageRepository::class
                    // Colors has no bind, so Koin finds it only under the Colors type itself.
                    single<Colors> { colors }
                    // Code that asks for AnalyticsRepository gets this tracker object.
                    single<ResultPageAnalyticsTracker> { analyticsTracker } bind AnalyticsRepository::class
                    single<ResultPageComposableResourceProviderImpl> { resourceProvider } bind ResultPageComposableResourceProvider::class
                }
            )
        )
    }
}
