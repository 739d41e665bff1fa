/*
 * Creates a ScheduleInteractor from the SchedulerRepository in the Koin scope. This is one of four
 * scheduler factories that each resolve that same repository type with no qualifier.
 */
package com.jalderex.core.di

import com.jalderex.core.domain.interactor.scheduler.ScheduleInteractor
import com.jalderex.core.domain.repository.scheduler.SchedulerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScheduleInteractorFactory :
    Function2<Scope, ParametersHolder, ScheduleInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ScheduleInteractor =
        ScheduleInteractor(scope.get<SchedulerRepository>(null, null))
}
