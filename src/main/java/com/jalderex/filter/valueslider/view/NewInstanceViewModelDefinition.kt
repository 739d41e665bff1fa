/*
 * Koin view model definition that builds a ValueSliderViewModel around the repository registered
 * under the given qualifier name.
 */
package com.jalderex.filter.valueslider.view

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import valueslider.ValueSliderRepository

internal class NewInstanceViewModelDefinition(private val qualifierName: String) :
    (Scope, ParametersHolder) -> ValueSliderViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ValueSliderViewModel {
        // Fails at resolution if no repository is registered under this name in the scope.
        val repository: ValueSliderRepository = scope.get(named(qualifierName))
        return ValueSliderViewModel(repository)
    }
}
