package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.glossary.Glossary
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * GlossaryLocalRepositoryProvider interacts with DataModule to provide an instance of a LocalStoreRepository<Glossary>,
 * backed by the store named "glossaryStore".
 *
 * @param module DataModule which provideGlossaryLocalRepository will be used to initialize the instance.
 * @see DataModule
 */
class GlossaryLocalRepositoryProvider(private val module: DataModule) : (Scope, ParametersHolder) -> LocalStoreRepository<Glossary> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LocalStoreRepository<Glossary> {
        // The qualifier must equal the name under which the glossary store was registered. Any
        // other string leaves Koin without a matching definition, and resolution fails.
        return module.provideGlossaryLocalRepository(scope.get(named("glossaryStore")))
    }
}
