/*
 * Provides SearchLocationSuggestionsCloudRepository from the Retrofit qualified "retrofit_glue"
 * via DataModule. The qualifier string must match the Retrofit registration exactly, or Koin
 * cannot resolve it.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.SearchLocationSuggestionsCloudRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class SearchLocationSuggestionsCloudRepositoryDefinition(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, SearchLocationSuggestionsCloudRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SearchLocationSuggestionsCloudRepository {
        return module.provideSearchLocationSuggestionsCloudRepository(scope.get<Retrofit>(named("retrofit_glue")))
    }
}
