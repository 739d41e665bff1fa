/*
 * Koin definition function that supplies a DefaultService instance.
 */
package br.com.jalrelix.imoveis.di

import service.DefaultService

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultServiceCreator : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // Neither the scope nor the parameters are read, so each call returns a new object.
        return DefaultService()
    }

}
