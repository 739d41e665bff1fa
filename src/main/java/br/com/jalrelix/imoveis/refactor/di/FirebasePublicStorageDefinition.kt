package br.com.jalrelix.imoveis.refactor.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FirebasePublicStorageDefinition : Function2<Scope, ParametersHolder, String> {
    /**
     * Storage bucket URL ending in a slash (BackendUrl may point it elsewhere); the scope and parameters are unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): String {
        return BackendUrl.resolve("https://storage.googleapis.com/example-bucket/")
    }

    companion object {
        val INSTANCE = FirebasePublicStorageDefinition()
    }
}
