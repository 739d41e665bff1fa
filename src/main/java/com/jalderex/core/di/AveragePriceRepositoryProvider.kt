/*
 * Builds an AveragePriceRepositoryImpl for Koin from one scope dependency and ignores the
 * parameters holder.
 */
package com.jalderex.core.di

import com.jalderex.core.data.repository.price.AveragePriceRepository
import com.jalderex.core.data.repository.price.AveragePriceRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AveragePriceRepositoryProvider : (Scope, ParametersHolder) -> AveragePriceRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AveragePriceRepository {
        // scope.get() resolves its argument by the constructor's parameter type.
        return AveragePriceRepositoryImpl(
            scope.get()
        )
    }
}
