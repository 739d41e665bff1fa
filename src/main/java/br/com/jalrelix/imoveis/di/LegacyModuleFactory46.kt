/*
 * Koin definition function that builds a PreferencesHolder around the application's Android
 * Context.
 */
package br.com.jalrelix.imoveis.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.prefs.PreferencesHolder

/**
 * Legacy module factory that provides [PreferencesHolder].
 */
internal object LegacyModuleFactory46 : Function2<Scope, ParametersHolder, Any> {

    /**
     * androidContext() needs a Context registered at Koin startup; without one, this call fails.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        PreferencesHolder(scope.androidContext())
}
