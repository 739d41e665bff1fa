/*
 * Sends event records to one of two backends picked by the constructor: Firebase Analytics (mode
 * 1) or a clickstream AnalyticsClient that keeps events in local storage (mode 0). On every track
 * call in either mode, the remote config flag ANALYTICS_SDK_ENABLED is read; when true, the event
 * goes to analyticsContract instead of the backend. The backend is stored in an untyped field and
 * cast back by each method according to mode, so mode and sink must always be set together. In
 * clickstream mode, local storage is capped by pruning the oldest stored events before each write
 * once 300 are stored.
 */
package app.analytics7

import android.content.Context
import app.dispatch2.EventRecord
import app.utils.AppUtils
import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys
import br.com.jalrelix.imoveis.remoteconfig.provider.FirebaseRemoteConfigProvider
import br.com.jalrelix.imoveis.remoteconfig.provider.RemoteConfigProvider
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalderex.analytics.Provider
import com.jalderex.analytics.provider.AnalyticsClient
import com.jalderex.analytics.provider.config.AnalyticsConfig
import com.jalderex.analytics.provider.config.SdkConfig
import com.jalderex.analytics.provider.config.source.Environment
import com.jalderex.analytics.provider.core.AnalyticsCore
import com.jalderex.analytics.provider.model.EventData
import com.brimeria.analytics.contract.AnalyticsContract
import com.brimeria.analytics.contract.model.AnalyticsEvent
import errors.ErrorReporter
import logs.AppLogs
import repository.EventRepository
import serialization.EventSerializer
import java.util.UUID

/**
 * Needed because record maps are cast to Map<String, Any> and sink is cast back to its concrete
 * type.
 */
@Suppress("UNCHECKED_CAST")
class AnalyticsProvider {

    private val analyticsContract: AnalyticsContract
    private val remoteConfig: RemoteConfigProvider
    /**
     * Holds FirebaseAnalytics when mode is 1 and AnalyticsClient when mode is 0; casting it to the
     * other type throws ClassCastException.
     */
    private val sink: Any
    private val providerName: String
    /**
     * Set to 1 by the Firebase constructor and 0 by the clickstream one; every when block treats
     * any non-zero value as Firebase.
     */
    private val mode: Int

    constructor(
        context: Context,
        remoteConfig: RemoteConfigProvider,
        analyticsContract: AnalyticsContract,
    ) {
        mode = 1
        this.remoteConfig = remoteConfig
        this.analyticsContract = analyticsContract
        sink = FirebaseAnalytics.getInstance(context)
        providerName = Provider.FIREBASE_ANALYTICS_PROVIDER.value
    }

    /**
     * Told apart from the Firebase constructor by its brand parameter and argument order.
     */
    constructor(
        context: Context,
        brand: String,
        analyticsContract: AnalyticsContract,
        remoteConfig: RemoteConfigProvider,
    ) {
        mode = 0
        this.analyticsContract = analyticsContract
        this.remoteConfig = remoteConfig
        providerName = Provider.CLICKSTREAM_PROVIDER.value

        val sdkConfig = SdkConfig()
        val environment = Environment.PROD
        val zap =
            "zap"
                .lowercase()
                .replace(" ", "-")
        // Example: "My Brand" becomes "my-brand"; the zap value above goes through the same steps.
        val normalizedBrand =
            brand
                .lowercase()
                .replace(" ", "-")
        val errorReporter = ErrorReporter()
        // The app's private files directory is the path the client is built with for its local
        // event storage.
        val internalPath = context.filesDir.path
        val serializer = EventSerializer()

        val config =
            AnalyticsConfig(
                environment,
                errorReporter,
                serializer,
                sdkConfig,
                zap,
                normalizedBrand,
            )

        val analyticsClient =
            AnalyticsClient(
                internalPath,
                config,
            )

        sink = analyticsClient
    }

    private fun reportError(message: String) {
    }

    /**
     * Both branches return the name fixed by the constructor.
     */
    fun getProviderName(): String =
        when (mode) {
            0 -> providerName

            else -> {
                providerName
            }
        }

    fun track(record: EventRecord) {
        when (mode) {
            0 -> {
                // Requires remoteConfig to be a FirebaseRemoteConfigProvider, or the cast throws;
                // the flag is read again on each call.
                val isEnabled =
                    (remoteConfig as FirebaseRemoteConfigProvider)
                        .buildResult()
                        .getBoolean(RemoteConfigKeys.ANALYTICS_SDK_ENABLED)
                if (isEnabled) {
                    // Null properties and null customData both become empty maps before sending.
                    val analyticsEvent =
                        AnalyticsEvent(
                            eventId = record.name,
                            extras = (record.properties ?: emptyMap<String, Any>()) as Map<String, Any>,
                            dataSchema = record.customData.orEmpty() as Map<String, Any>,
                        )

                    analyticsContract.sendEvent(analyticsEvent)
                } else {
                    val analyticsClient = sink as AnalyticsClient
                    val event = record.data
                    val analyticsCore = analyticsClient.core
                    val eventStore = analyticsCore.eventStore
                    val storedCount = eventStore.count()
                    val eventRepository = eventStore.localDataSource
                    // Pruning runs only when the store already holds 300 or more events, before
                    // the new one is written.
                    if (storedCount >= 300) {
                        val message =
                            arrayOf(
                                "The database has reached the max stored events configured.",
                                "DB events count: $storedCount",
                                "The configured limit in Config instance is 300",
                                "This new event will be saved, the oldest one will be droped",
                            ).joinToString(
                                separator = System.lineSeparator(),
                                prefix = "AnalyticsProvider" + System.lineSeparator(),
                            )
                        val logger = AppLogs.logger
                        logger.tag("Analytics-Provider")
                        logger.log(message)

                        // A read failure is passed to handleError and yields null, so no events
                        // are deleted on that call.
                        val storedEvents =
                            try {
                                eventRepository.storage
                                    .readAll()
                                    ?.mapNotNull { json ->
                                        ObjectMapper().readValue(json, EventData::class.java)
                                    }
                            } catch (e: Exception) {
                                eventRepository.handleError(e)
                                null
                            }

                        // Newest first, so everything past the limit is the oldest events.
                        val oldestEvents =
                            (storedEvents?.take(eventStore.count()) ?: emptyList())
                                .sortedWith(compareByDescending { it.timeStamp })
                                .filterIndexed { index, _ -> index >= 299 }
                        // Example: with 300 stored, only index 299 is past the cut, so one event
                        // is deleted and the write brings the count back to 300; with 310 stored,
                        // indices 299 to 309 give 11 deletions.
                        oldestEvents.forEach { eventStore.delete(it.eventId) }
                    }

                    // Each event gets a fresh random id and the current time, which the pruning
                    // above sorts by.
                    val eventData = EventData(UUID.randomUUID().toString(), event as Map<String, Any>, System.currentTimeMillis())
                    val eventId = eventData.eventId
                    val storage = eventRepository.storage
                    try {
                        val json = ObjectMapper().writeValueAsString(eventData)
                        storage.write(eventId, json)
                    } catch (e: Exception) {
                        // A failed write is reported and the file for that id is removed; a
                        // failure while removing is reported too and not rethrown.
                        val errorReporter = eventRepository.errorReporter
                        errorReporter.report(e)
                        try {
                            storage.deleteFile(eventId)
                        } catch (removeError: Exception) {
                            errorReporter.report(removeError)
                        }
                    }
                }
            }

            else -> {
                // Values become strings cut to 100 characters, with null as "", keys are cut to 40
                // characters, and only the first 25 entries are kept; if two keys share their
                // first 40 characters, the later entry wins.
                val normalizedParams =
                    record.data.mapValues { (_, value) ->
                        value
                            ?.toString()
                            ?.take(100) ?: ""
                    }.mapKeys { (key, _) -> key.take(40) }
                        .entries
                        .take(25)
                        .associate { it.key to it.value }
                val sanitizedParams = AppUtils.toStringMap(normalizedParams)
                val rawName = record.name
                // Both cases yield rawName unchanged; the next step turns "item click" into
                // "item_click".
                val eventName = if (rawName == "screen_view") "screen_view" else rawName

                val normalizedEventName = eventName.replace(" ", "_")

                val isEnabled =
                    (remoteConfig as FirebaseRemoteConfigProvider)
                        .buildResult()
                        .getBoolean(RemoteConfigKeys.ANALYTICS_SDK_ENABLED)
                // The contract path sends the raw name and unmodified data; the trimming above
                // only affects the Firebase path.
                if (isEnabled) {
                    val analyticsEvent =
                        AnalyticsEvent(
                            eventId = record.name,
                            extras = record.data as Map<String, Any>,
                        )

                    analyticsContract.sendEvent(analyticsEvent)
                } else {
                    val bundle = AppUtils.toBundle(sanitizedParams)
                    (sink as FirebaseAnalytics).logEvent(normalizedEventName, bundle)
                }
            }
        }
    }

    /**
     * Does nothing in clickstream mode; in Firebase mode the key always equals "user_id", so
     * setUserId is always the call made.
     */
    fun setUserId(userId: String?) {
        when (mode) {
            0 -> {}
            else -> {
                val firebaseKey = "user_id"
                val firebaseAnalytics = sink as FirebaseAnalytics
                if (firebaseKey == "user_id") {
                    firebaseAnalytics.setUserId(userId)
                } else {
                    firebaseAnalytics.setUserProperty("user_id", userId)
                }
            }
        }
    }
}
