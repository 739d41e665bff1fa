/*
 * Submits a schedule body to the scheduler repository and returns its response, converting any
 * failure into a scheduler exception while leaving coroutine cancellation untouched.
 */
package com.jalderex.core.domain.interactor.scheduler

import com.jalderex.core.domain.entity.scheduler.ScheduleBody
import com.jalderex.core.domain.entity.scheduler.ScheduleResponse
import com.jalderex.core.domain.entity.scheduler.exception.SchedulerGenericException
import com.jalderex.core.domain.entity.scheduler.exception.SchedulerIOException
import com.jalderex.core.domain.repository.scheduler.SchedulerRepository
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class ScheduleInteractor(
    private val schedulerRepository: SchedulerRepository
) {
    suspend fun execute(body: ScheduleBody): ScheduleResponse {
        try {
            return schedulerRepository.schedule(body)
        } catch (throwable: Throwable) {
            // Matching CancellationException explicitly keeps a cancelled coroutine from falling
            // into the else branch and being reported as a generic scheduler failure; HTTP error
            // bodies go to the mapper, and I/O errors become SchedulerIOException.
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
