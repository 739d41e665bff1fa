package br.com.jalrelix.imoveis.refactor.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserInterestUrlDefinition : Function2<Scope, ParametersHolder, String> {
    /**
     * Returns a fixed base URL; the scope and parameters are not used.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): String {
        return "https://user-interest-api.example/"
    }

    companion object {
        val INSTANCE = UserInterestUrlDefinition()
    }
}
