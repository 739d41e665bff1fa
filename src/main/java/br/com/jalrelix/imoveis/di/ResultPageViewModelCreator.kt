/*
 * Koin definition function that builds a ResultPageViewModel from one dependency resolved through
 * the calling scope.
 */
package br.com.jalrelix.imoveis.di

import br.com.jalrelix.imoveis.resultpage.providers.ResultPageViewModel

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResultPageViewModelCreator : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // The type of the argument is inferred from the constructor parameter; if no definition
        // exists for that type, resolution throws.
        return ResultPageViewModel(
            scope.get()
        )
    }

}
