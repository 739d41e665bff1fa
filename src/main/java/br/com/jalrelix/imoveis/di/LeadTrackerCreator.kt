/*
 * Koin definition function that builds a new LeadTracker on every call, without reading the scope
 * or the parameters.
 */
package br.com.jalrelix.imoveis.di

import lead.LeadTracker

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LeadTrackerCreator : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any = LeadTracker()

}
