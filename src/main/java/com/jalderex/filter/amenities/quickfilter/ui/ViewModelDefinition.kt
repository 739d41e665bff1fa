/*
 * Koin definition that creates a new view model on each call and resolves its repository from the
 * given scope.
 */
package com.jalderex.filter.amenities.quickfilter.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.AmenitiesRepository

internal class ViewModelDefinition :
    Lambda<QuickAmenitiesViewModel>(2),
    ((Scope, ParametersHolder) -> QuickAmenitiesViewModel) {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        QuickAmenitiesViewModel(repository = scope.get<AmenitiesRepository>())

    internal companion object {
        // The definition holds no state, so one shared instance suffices.
        val INSTANCE = ViewModelDefinition()
    }
}
