/*
 * Gives Koin a SchedulerRepository backed by SchedulerRepositoryImpl, which wraps a
 * SchedulerCloudRepository resolved from the same scope.
 */
package com.jalderex.core.di

import com.jalderex.core.data.datasource.cloud.scheduler.SchedulerCloudRepository
import com.jalderex.core.data.repository.scheduler.SchedulerRepositoryImpl
import com.jalderex.core.domain.repository.scheduler.SchedulerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SchedulerRepositoryFactory :
    Function2<Scope, ParametersHolder, SchedulerRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SchedulerRepository {
        // Resolution fails unless a SchedulerCloudRepository definition, such as
        // SchedulerCloudRepositoryFactory, is registered in Koin.
        return SchedulerRepositoryImpl(scope.get<SchedulerCloudRepository>())
    }

}
