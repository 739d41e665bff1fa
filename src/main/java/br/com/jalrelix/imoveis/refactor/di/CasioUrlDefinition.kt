package br.com.jalrelix.imoveis.refactor.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CasioUrlDefinition : Function2<Scope, ParametersHolder, String> {
    /**
     * Base URL (BackendUrl may point it elsewhere); the scope and parameters are not used.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): String {
        return BackendUrl.resolve("https://casio-api.example/")
    }

    companion object {
        val INSTANCE = CasioUrlDefinition()
    }
}
