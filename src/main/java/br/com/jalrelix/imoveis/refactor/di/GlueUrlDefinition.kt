package br.com.jalrelix.imoveis.refactor.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GlueUrlDefinition : Function2<Scope, ParametersHolder, String> {
    /**
     * Fixed base URL; the scope and parameters are not used.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): String {
        return "https://glue-api.example/"
    }

    companion object {
        val INSTANCE = GlueUrlDefinition()
    }
}
