/*
 * Loads the schedules for an id from the scheduler repository; on failure it throws a scheduler
 * exception chosen by the failure's type, or passes cancellation through untouched.
 */
package com.jalderex.core.domain.interactor.scheduler

import com.jalderex.core.domain.entity.scheduler.GetScheduleResponse
import com.jalderex.core.domain.entity.scheduler.exception.SchedulerGenericException
import com.jalderex.core.domain.entity.scheduler.exception.SchedulerIOException
import com.jalderex.core.domain.repository.scheduler.SchedulerRepository
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class GetSchedulesInteractor(
    private val schedulerRepository: SchedulerRepository
) {
    suspend fun execute(id: String): GetScheduleResponse {
        try {
            return schedulerRepository.getSchedules(id)
        } catch (throwable: Throwable) {
            // Because the catch takes Throwable, JVM errors as well as exceptions reach the else
            // branch and become a SchedulerGenericException built from only the original message.
            throw when (throwable) {
                is CancellationException -> throwable
                is HttpException -> {
                    val errorBody = throwable.response()?.errorBody()
                    SchedulerExceptionKt.toSchedulerException(errorBody)
                }
                is IOException -> SchedulerIOException(throwable.message)
                else -> SchedulerGenericException(throwable.message)
            }
        }
    }
}
