package br.com.jalrelix.imoveis.refactor.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeleteAccountUrlDefinition : Function2<Scope, ParametersHolder, String> {
    /**
     * Fixed URL with no trailing slash; scope and parameters are ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): String {
        return "https://account-api.example"
    }

    companion object {
        val INSTANCE = DeleteAccountUrlDefinition()
    }
}
