/*
 * Wires a GetDatesScheduleInteractor to the SchedulerRepository from the Koin scope. It shares
 * that dependency type with the cancel, list and schedule interactor factories.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.scheduler.GetDatesScheduleInteractor
import com.jalderex.core.domain.repository.scheduler.SchedulerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDatesScheduleInteractorFactory :
    Function2<Scope, ParametersHolder, GetDatesScheduleInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDatesScheduleInteractor =
        GetDatesScheduleInteractor(scope.get<SchedulerRepository>(null, null))
}
