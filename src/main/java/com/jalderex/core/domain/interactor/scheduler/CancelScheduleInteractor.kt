/*
 * Cancels a schedule through the scheduler repository and turns any failure into a
 * scheduler-specific exception, so callers see either the repository's response or one of the
 * mapped errors.
 */
package com.jalderex.core.domain.interactor.scheduler

import com.jalderex.core.domain.entity.scheduler.ScheduleResponse
import com.jalderex.core.domain.entity.scheduler.exception.SchedulerGenericException
import com.jalderex.core.domain.entity.scheduler.exception.SchedulerIOException
import com.jalderex.core.domain.repository.scheduler.SchedulerRepository
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class CancelScheduleInteractor(
    private val schedulerRepository: SchedulerRepository
) {
    suspend fun execute(scheduleId: String): ScheduleResponse {
        try {
            return schedulerRepository.cancelSchedule(scheduleId)
        } catch (throwable: Throwable) {
            // Coroutine cancellation is rethrown unchanged so it keeps stopping the caller; HTTP
            // errors are mapped from their error body, while I/O failures and every other
            // throwable keep only their message.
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
