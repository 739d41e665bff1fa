/*
 * A WorkManager coroutine worker fetches the event configuration through the repository on the IO
 * dispatcher and stores the returned event descriptions in the local data source. Both
 * dependencies are injected lazily through Koin. A failed fetch asks WorkManager to retry. Once
 * the attempt count passes three, the worker reports an initialization error to the app's error
 * handler, if one is set, and fails for good.
 */
package com.brimeria.analytics.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.brimeria.analytics.contract.exception.model.InitializationException
import com.brimeria.analytics.data.repository.AnalyticsRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.brimeria.analytics.data.repository.local.AnalyticsLocalDataSource
import app.utils.AppUtils

class FetchEventsConfigsWorker(
    context: Context,
    private val params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {
    private val repository: AnalyticsRepositoryImpl by inject()
    private val descriptionCache: AnalyticsLocalDataSource by inject()

    override suspend fun doWork(): Result {
        // Gives up once the work has been attempted more than three times.
        return if (params.runAttemptCount > 3) {
            AppUtils.errorHandler?.onAnalyticsErrorEncountered(InitializationException.get())
            Result.failure()
        } else {
            withContext(Dispatchers.IO) {
                // Descriptions are cached only after a successful fetch. fold maps success to an
                // empty success result and any failure to retry, which raises the attempt count
                // checked above.
                repository.getEvents()
                    .onSuccess { eventsConfig ->
                        descriptionCache.loadEventDescriptions(eventsConfig.eventDescriptions)
                    }.fold(
                        onSuccess = { Result.success(Data.EMPTY) },
                        onFailure = { Result.retry() }
                    )
            }
        }
    }
}
