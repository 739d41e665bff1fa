/*
 * Fetches schedule dates for an id and lead source from the scheduler repository, rethrowing
 * failures as scheduler exceptions with the same mapping the other scheduler interactors use.
 */
package com.jalderex.core.domain.interactor.scheduler

import com.jalderex.core.domain.entity.scheduler.ScheduleDateResponse
import com.jalderex.core.domain.entity.scheduler.exception.SchedulerGenericException
import com.jalderex.core.domain.entity.scheduler.exception.SchedulerIOException
import com.jalderex.core.domain.repository.scheduler.SchedulerRepository
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class GetDatesScheduleInteractor(
    private val schedulerRepository: SchedulerRepository
) {
    /**
     * Both arguments go to the repository as given; nothing is validated or trimmed here.
     */
    suspend fun execute(id: String, leadSource: String): ScheduleDateResponse {
        try {
            return schedulerRepository.getDates(id, leadSource)
        } catch (throwable: Throwable) {
            throw when (throwable) {
                is CancellationException -> throwable
                is HttpException -> {
                    // The response is nullable, so a null error body is handed to the mapper when
                    // the HTTP exception has no response attached.
                    val errorBody = throwable.response()?.errorBody()
                    SchedulerExceptionKt.toSchedulerException(errorBody)
                }
                is IOException -> SchedulerIOException(throwable.message)
                else -> SchedulerGenericException(throwable.message)
            }
        }
    }
}
