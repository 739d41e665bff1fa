/*
 * Binds String in Koin to a fixed literal, so every resolution of String through this definition
 * gets that same value.
 */
package br.com.jalrelix.imoveis.di

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StringDefinition : Function2<Scope, ParametersHolder, String> {
    override fun invoke(scope: Scope, holder: ParametersHolder): String {
        return "zap"
    }
}
