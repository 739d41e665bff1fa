/*
 * Koin definition that ignores the scope and parameters and returns the repository given at
 * construction, so every lookup yields that same object.
 */
package com.jalderex.filter.amenities.quickfilter.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.AmenitiesRepository

internal class RepositoryDefinition(private val repository: AmenitiesRepository) :
    Lambda<AmenitiesRepository>(2),
    Function2<Scope, ParametersHolder, AmenitiesRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder) = repository
}
