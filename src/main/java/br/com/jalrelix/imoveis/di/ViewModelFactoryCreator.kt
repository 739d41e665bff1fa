/*
 * Koin definition function that builds a ViewModelFactory from the Android application and
 * fourteen dependencies taken from the calling scope.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.mvvmlive.ViewModelFactory

import kotlin.jvm.functions.Function2

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelFactoryCreator : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // Each scope.get() takes its type from the matching constructor parameter, so these calls
        // line up with the constructor by position; androidApplication() throws if Koin was
        // started without an Android context.
        return ViewModelFactory(
            scope.androidApplication(), scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get()
        )
    }

}
