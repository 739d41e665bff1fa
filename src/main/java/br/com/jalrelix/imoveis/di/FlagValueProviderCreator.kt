package br.com.jalrelix.imoveis.di

import app.config.FlagValueProvider
import br.com.jalrelix.imoveis.util.executors.AppExecutors

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FlagValueProviderCreator : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // The executors are resolved but not used by the shared instance
        scope.get<AppExecutors>()
        // Lazily creates the shared instance with double-checked locking
        if (FlagValueProvider.instance == null) {
            synchronized(FlagValueProvider::class.java) {
                // Checked again under the lock so two threads that both saw null create only one
                // instance.
                if (FlagValueProvider.instance == null) {
                    FlagValueProvider.instance = FlagValueProvider(0)
                }
            }
        }
        // Every resolution returns the same shared instance, whatever scope asks.
        return FlagValueProvider.instance!!
    }

}
