package br.com.jalrelix.imoveis.refactor.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserInterestUrlDefinition : Function2<Scope, ParametersHolder, String> {
    /**
     * Returns the base URL (BackendUrl may point it elsewhere); the scope and parameters are not used.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): String {
        return BackendUrl.resolve("https://user-interest-api.example/")
    }

    companion object {
        val INSTANCE = UserInterestUrlDefinition()
    }
}
