package br.com.jalrelix.imoveis.refactor.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FirebasePublicStorageDefinition : Function2<Scope, ParametersHolder, String> {
    /**
     * Fixed storage bucket URL ending in a slash; the scope and parameters are unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): String {
        return "https://storage.googleapis.com/example-bucket/"
    }

    companion object {
        val INSTANCE = FirebasePublicStorageDefinition()
    }
}
