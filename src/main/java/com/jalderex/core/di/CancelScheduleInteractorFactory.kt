/*
 * Creates a CancelScheduleInteractor backed by the SchedulerRepository found in the given Koin
 * scope. The lookup uses no qualifier, so the unqualified binding of that type is the one
 * injected.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.scheduler.CancelScheduleInteractor
import com.jalderex.core.domain.repository.scheduler.SchedulerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CancelScheduleInteractorFactory :
    Function2<Scope, ParametersHolder, CancelScheduleInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CancelScheduleInteractor =
        CancelScheduleInteractor(scope.get<SchedulerRepository>(null, null))
}
