/*
 * Each refresh launches an IO coroutine that first loads the JSON experiment list saved in
 * storage's preferences and hands it to ExperimentStore. It then asks the segmentation backend for
 * fresh experiments for the configured brand, user and app version. A successful response is saved
 * through storage and reported to the optional listener as success, and handled failures are
 * reported as failure. ExperimentsConfig brand, segmentationId and appVersion must be set
 * beforehand, since a null one makes !! throw inside the coroutine without reaching the listener.
 */
package com.brimeria.abelardo.internal

import android.content.Context
import android.util.Log
import app.util.constants.ExperimentStore
import br.com.jalrelix.imoveis.refactor.di.BackendUrl
import com.brimeria.abelardo.internal.data.service.ExperimentsService
import com.brimeria.abelardo.internal.data.service.FetchExperimentsRequest
import com.brimeria.abelardo.internal.data.service.UserRequest
import com.brimeria.abelardo.internal.data.storage.ExperimentsStorageImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString

internal class ExperimentsRepository(
    private val context: Context,
    private val service: ExperimentsService,
    private val storage: ExperimentsStorageImpl
) {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun refreshExperiments(resultListener: ((Result<Unit>) -> Unit)?) {
        // A new scope is created per call and not tied to any caller lifecycle, so the work
        // continues after the caller is gone.
        val coroutineScope = CoroutineScope(dispatcher)
        coroutineScope.launch {
            // Publish the locally stored experiments before asking the backend for fresh ones
            val savedExperiments = storage.preferences.value.getString("experiments", "") ?: ""
            // A missing key, an empty value or a whitespace-only value gives an empty list, and
            // malformed JSON is logged and also gives an empty list, so a bad saved value still
            // clears the store instead of stopping the refresh.
            val experiments: List<Experiment> = if (savedExperiments.isBlank()) {
                emptyList()
            } else {
                try {
                    storage.serializer.json.decodeFromString<List<Experiment>>(savedExperiments)
                } catch (e: SerializationException) {
                    Log.e(ExperimentsStorageImpl::class.java.simpleName, e.message.toString())
                    emptyList()
                } catch (e: IllegalArgumentException) {
                    Log.e(ExperimentsStorageImpl::class.java.simpleName, e.message.toString())
                    emptyList()
                }
            }
            ExperimentStore.replaceExperiments(experiments)
            // The lowercased brand name goes into the host, so a brand named FOO gives
            // segmentation-foo.experimentation.example/segmentation before BackendUrl.resolve is
            // applied.
            val domainUrl = BackendUrl.resolve(String.format(
                "https://segmentation-%1s.experimentation.example", ExperimentsConfig.brand!!.name.lowercase()
            ) + "/segmentation")
            try {
                service.fetchExperiments(
                    domainUrl,
                    FetchExperimentsRequest(
                        user = UserRequest(
                            id = ExperimentsConfig.segmentationId!!
                        ),
                        appVersion = ExperimentsConfig.appVersion!!
                    )
                ).onSuccess {
                    // If saving the returned list throws, the listener gets that failure instead
                    // of success.
                    try {
                        val experimentsList = it
                        storage.saveExperiments(experimentsList)
                        resultListener?.invoke(Result.success(Unit))
                    } catch (e: Exception) {
                        reportFailure(e, resultListener)
                    }
                }.onFailure {
                    reportFailure(it, resultListener)
                }
            } catch (e: ClassCastException) {
                reportFailure(e, resultListener)
            }
        }
    }

    /**
     * Wraps the throwable in a failed Result for the listener and does nothing when no listener
     * was given.
     */
    private fun reportFailure(
        it: Throwable,
        resultListener: ((Result<Unit>) -> Unit)?
    ) {
        resultListener?.invoke(Result.failure(it))
    }
}
