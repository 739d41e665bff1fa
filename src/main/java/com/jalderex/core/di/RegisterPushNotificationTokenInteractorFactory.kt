/*
 * Creates a RegisterPushNotificationTokenInteractor for Koin from five dependencies resolved in
 * the calling scope. It requests the same push repository, local store, CUID interactor and Client
 * as the delete factory, plus the domain AccountRepository.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.local.pushnotification.PushNotificationLocalStore
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.pushnotification.RegisterPushNotificationTokenInteractor
import com.jalderex.core.domain.repository.AccountRepository
import com.jalderex.core.domain.repository.pushnotification.PushNotificationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RegisterPushNotificationTokenInteractorFactory :
    Function2<Scope, ParametersHolder, RegisterPushNotificationTokenInteractor> {
    /**
     * Each get is a type lookup in the scope at call time, and if any of the five has no binding,
     * Koin throws and no interactor is created.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = RegisterPushNotificationTokenInteractor(
        pushNotificationRepository = scope.get<PushNotificationRepository>(),
        pushNotificationLocalStore = scope.get<PushNotificationLocalStore>(),
        accountRepository = scope.get<AccountRepository>(),
        cuidInteractor = scope.get<GetCUIDInteractor>(),
        client = scope.get<Client>()
    )
}
