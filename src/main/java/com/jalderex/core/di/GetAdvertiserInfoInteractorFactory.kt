/*
 * Builds a GetAdvertiserInfoInteractor for Koin by resolving its single AdvertiserRepository from
 * the calling scope, and can be used wherever Koin expects a definition of Scope and
 * ParametersHolder.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.advertiser.GetAdvertiserInfoInteractor
import com.jalderex.core.domain.repository.AdvertiserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAdvertiserInfoInteractorFactory :
    Function2<Scope, ParametersHolder, GetAdvertiserInfoInteractor> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = GetAdvertiserInfoInteractor(
        advertiserRepository = scope.get<AdvertiserRepository>()
    )
}
