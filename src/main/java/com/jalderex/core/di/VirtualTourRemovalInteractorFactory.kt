/*
 * Assembles VirtualTourRemovalInteractor from the filter load and save interactors plus a
 * VirtualTourRemovalLocalStore, all resolved from the Koin scope, with the injection parameters
 * ignored.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.removal.VirtualTourRemovalLocalStore
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor
import com.jalderex.core.domain.interactor.filters.SaveFilterParamsInteractor
import com.jalderex.core.domain.interactor.removal.VirtualTourRemovalInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VirtualTourRemovalInteractorFactory : Function2<Scope, ParametersHolder, VirtualTourRemovalInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VirtualTourRemovalInteractor {
        // The same filter load and save pair is also injected into
        // ClearSuggestionByLocationIdInteractor, so both interactors need those two bindings
        // registered before either of them can resolve.
        return VirtualTourRemovalInteractor(
            loadFilterParamsInteractor = scope.get(LoadFilterParamsInteractor::class),
            saveFilterParamsInteractor = scope.get(SaveFilterParamsInteractor::class),
            localStore = scope.get(VirtualTourRemovalLocalStore::class),
        )
    }
}
