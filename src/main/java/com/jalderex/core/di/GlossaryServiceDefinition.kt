/*
 * Provides GlossaryService by passing DataModule the Retrofit qualified "retrofit_glossary". This
 * is a separate binding from the "retrofit_glue" instance that most Retrofit-based definitions
 * here use.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.glossary.GlossaryService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal class GlossaryServiceDefinition(
    private val module: DataModule
) : Function2<Scope, ParametersHolder, GlossaryService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GlossaryService {
        return module.provideGlossaryService(scope.get<Retrofit>(named("retrofit_glossary")))
    }
}
