/*
 * Koin definition that builds an AdTracker with its no-argument constructor; the scope and the
 * parameters passed in go unused.
 */
package br.com.jalrelix.imoveis.di

import tracking.AdTracker

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AdTrackerDefinition : Function2<Scope, ParametersHolder, AdTracker> {
    override fun invoke(scope: Scope, holder: ParametersHolder): AdTracker {
        return AdTracker()
    }
}
