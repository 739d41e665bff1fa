/*
 * Koin definition that builds a SystemPreferencesHolder from one dependency, looked up in the
 * scope by the type of its constructor parameter.
 */
package br.com.jalrelix.imoveis.di

import app.filters2.SystemPreferencesHolder

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SystemPreferencesHolderDefinition : Function2<Scope, ParametersHolder, SystemPreferencesHolder> {
    override fun invoke(scope: Scope, holder: ParametersHolder): SystemPreferencesHolder {
        return SystemPreferencesHolder(
                scope.get()
        )
    }
}
