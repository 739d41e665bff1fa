package br.com.jalrelix.imoveis.refactor.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The account API's base URL (AlfredUrl.Account), which the core SDK's unnamed Retrofit reads; it is
 * the account host that the delete-account URL names (BackendUrl may point it elsewhere).
 */
internal class AccountUrlDefinition : Function2<Scope, ParametersHolder, String> {
    override fun invoke(scope: Scope, holder: ParametersHolder): String {
        return BackendUrl.resolve("https://account-api.example/")
    }

    companion object {
        val INSTANCE = AccountUrlDefinition()
    }
}
