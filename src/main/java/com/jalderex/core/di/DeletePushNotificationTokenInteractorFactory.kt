/*
 * Builds a DeletePushNotificationTokenInteractor by resolving its four dependencies from a Koin
 * scope. The object has Koin's definition shape, a function of Scope and ParametersHolder, so a
 * module can pass it wherever a definition lambda would go.
 */
package com.jalderex.core.di

import com.jalderex.core.Client
import com.jalderex.core.data.datasource.local.pushnotification.PushNotificationLocalStore
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.interactor.pushnotification.DeletePushNotificationTokenInteractor
import com.jalderex.core.domain.repository.pushnotification.PushNotificationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeletePushNotificationTokenInteractorFactory :
    Function2<Scope, ParametersHolder, DeletePushNotificationTokenInteractor> {
    /**
     * The lookups run on each invocation, and a type with no binding in the scope makes Koin throw
     * before the interactor is constructed.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = DeletePushNotificationTokenInteractor(
        pushNotificationRepository = scope.get<PushNotificationRepository>(),
        pushNotificationLocalStore = scope.get<PushNotificationLocalStore>(),
        cuidInteractor = scope.get<GetCUIDInteractor>(),
        client = scope.get<Client>()
    )
}
