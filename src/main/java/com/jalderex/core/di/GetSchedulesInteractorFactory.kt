/*
 * Returns a GetSchedulesInteractor constructed with the SchedulerRepository resolved from the
 * given Koin scope. Resolution happens on each invocation, so Koin's declaration decides whether
 * the repository instance is shared.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.scheduler.GetSchedulesInteractor
import com.jalderex.core.domain.repository.scheduler.SchedulerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSchedulesInteractorFactory :
    Function2<Scope, ParametersHolder, GetSchedulesInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSchedulesInteractor =
        GetSchedulesInteractor(scope.get<SchedulerRepository>(null, null))
}
