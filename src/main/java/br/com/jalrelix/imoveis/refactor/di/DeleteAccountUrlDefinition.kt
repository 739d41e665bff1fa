package br.com.jalrelix.imoveis.refactor.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DeleteAccountUrlDefinition : Function2<Scope, ParametersHolder, String> {
    /**
     * URL with no trailing slash (BackendUrl may point it elsewhere); scope and parameters are ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): String {
        return BackendUrl.resolve("https://account-api.example")
    }

    companion object {
        val INSTANCE = DeleteAccountUrlDefinition()
    }
}
