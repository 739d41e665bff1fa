/*
 * Koin factory definition that ignores the scope and parameters and returns the instance passed to
 * its constructor.
 */
package com.jalderex.filter.valueslider.view

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import valueslider.ValueSliderRepository

internal class NewInstanceRepositoryDefinition(private val repository: ValueSliderRepository) :
    (Scope, ParametersHolder) -> ValueSliderRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ValueSliderRepository {
        // Every resolution yields this same object even though it is registered as a factory.
        return repository
    }
}
