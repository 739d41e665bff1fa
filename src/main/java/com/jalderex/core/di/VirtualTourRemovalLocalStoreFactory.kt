/*
 * Koin factory that builds VirtualTourRemovalLocalStore from one dependency resolved by type.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.local.removal.VirtualTourRemovalLocalStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VirtualTourRemovalLocalStoreFactory : Function2<Scope, ParametersHolder, VirtualTourRemovalLocalStore> {
    /**
     * The parameter holder is ignored, and the store's sole constructor argument comes from the
     * calling scope.
     */
    override fun invoke(s: Scope, p: ParametersHolder): VirtualTourRemovalLocalStore =
        VirtualTourRemovalLocalStore(s.get())
}
