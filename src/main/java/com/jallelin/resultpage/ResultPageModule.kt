/*
 * Registers the result page's dependencies in a Koin module and is applied as a function to that
 * module. Each binding hands back an instance passed into the constructor, so the caller decides
 * the concrete types.
 */
package com.jallelin.resultpage

import androidx.compose.material.Colors
import br.com.jalrelix.imoveis.resultpage.ResultPageComposableResourceProviderImpl
import br.com.jalrelix.imoveis.resultpage.repository.ListingsRepositoryImpl
import br.com.jalrelix.imoveis.resultpage.repository.ResultPageAnalyticsTracker
import org.koin.core.module.Module
import resources.ResultPageComposableResourceProvider
import repository.AnalyticsRepository
import repository.ResultPageRepository

class ResultPageModule(
    private val colors: Colors,
    private val resourceProvider: ResultPageComposableResourceProviderImpl,
    private val analyticsRepository: ResultPageAnalyticsTracker,
    private val repository: ListingsRepositoryImpl,
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            single<Colors> { colors }
            // Each factory lambda returns the captured object, so every lookup receives the same
            // instance even though it is not declared as single.
            factory<ResultPageRepository> { repository }
            factory<AnalyticsRepository> { analyticsRepository }
            factory<ResultPageComposableResourceProvider> { resourceProvider }
        }
    }
}
