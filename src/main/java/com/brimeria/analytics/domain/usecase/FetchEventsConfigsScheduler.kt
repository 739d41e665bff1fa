/*
 * Enqueues a one-time background job that fetches the events configuration; it runs only on a
 * connected network and retries with linear backoff from a 10-second base.
 */
package com.brimeria.analytics.domain.usecase

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.brimeria.analytics.worker.FetchEventsConfigsWorker
import java.util.concurrent.TimeUnit

internal class FetchEventsConfigsScheduler(
    private val context: Context
) : EventUseCase {
    override fun schedule() {

        val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)

        val request = OneTimeWorkRequest.Builder(FetchEventsConfigsWorker::class.java)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        // KEEP leaves an already pending or running job named "Initialize tracking" in place and
        // drops this request, so repeated calls don't queue duplicates.
        WorkManager.getInstance(context)
            .beginUniqueWork("Initialize tracking", ExistingWorkPolicy.KEEP, listOf(request))
            .enqueue()
    }
}
