/*
 * Koin module body in which the repository definition always returns the instance given here. The
 * view model factory builds a new view model on each lookup, resolving that repository from the
 * scope.
 */
package com.jalderex.filter.amenities.quickfilter.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import repository.AmenitiesRepository

// Registers the given repository and the view model as factories.
internal class QuickAmenitiesModule(private val repository: AmenitiesRepository) :
    Lambda<Unit>(1),
    ((Module) -> Unit) {

    override fun invoke(module: Module) {
        module.factory<AmenitiesRepository>(definition = RepositoryDefinition(repository))
        module.factory<QuickAmenitiesViewModel>(definition = ViewModelDefinition.INSTANCE)
    }
}
