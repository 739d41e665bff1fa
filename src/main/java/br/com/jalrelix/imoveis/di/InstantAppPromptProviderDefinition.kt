/*
 * Supplies Koin with an InstantAppPromptProvider made from its no-argument constructor; neither
 * the scope nor the definition parameters are consulted.
 */
package br.com.jalrelix.imoveis.di

import app.filters2.InstantAppPromptProvider

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InstantAppPromptProviderDefinition : Function2<Scope, ParametersHolder, InstantAppPromptProvider> {
    override fun invoke(scope: Scope, holder: ParametersHolder): InstantAppPromptProvider {
        return InstantAppPromptProvider()
    }
}
