/*
 * Supplies Koin with a ContactTracker made by its no-argument constructor; nothing is looked up in
 * the scope and the parameters are ignored.
 */
package br.com.jalrelix.imoveis.di

import app.dependencies.ContactTracker

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContactTrackerDefinition : Function2<Scope, ParametersHolder, ContactTracker> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ContactTracker {
        return ContactTracker()
    }
}
