/*
 * Turns each event into one payload of user ids, platform, time, session id, event fields, a
 * generated event id and experiment data. The main destination receives the payload together with
 * merged attributes. Third-party providers receive it with their non-e-mail attributes added under
 * attr_ keys. The session state is a process-wide singleton, so every tracker instance renews and
 * reads the same session.
 */
package com.jalderex.madmetrics

import androidx.work.MadMetricsEvent
import app.dispatch2.EventRecord
import app.analytics7.AnalyticsProvider
import app.user.UserData
import privacy.PiiMatcher
import tracking.ThirdPartyOnlyEvent
import com.jalderex.madmetrics.events.common.EventApplication
import java.util.Locale
import java.util.UUID

class MadMetricsTracker(
    val userIdentity: UserData,
    val destination: AnalyticsProvider,
    val fallbackProvider: AnalyticsProvider,
    val thirdPartyProviders: List<AnalyticsProvider>?
) {
    var abTests: String? = null
    val matchers = listOf(PiiMatcher)
    /**
     * Shared with every tracker through MadMetricsSession, so lastEventTime reflects the latest
     * event from any instance.
     */
    val sessionState: SessionState = MadMetricsSession.session
    /**
     * Insertion order is kept and duplicates are dropped, which fixes the order of the
     * comma-joined variation_name.
     */
    val experimentVariations = LinkedHashSet<String>()

    fun track(event: MadMetricsEvent, destinations: ArrayList<String>?) {
        // True only when destinations names the main destination. A null list counts as false, and
        // in that case the event is sent to the main destination.
        val isDestinationInternal = destinations?.contains(destination.getProviderName()) ?: false
        val now = System.currentTimeMillis()

        val payload = mutableMapOf<String, Any?>()
        payload += "anonymous_id" to (userIdentity.anonymousId ?: "")
        payload += "user_id" to (userIdentity.userId ?: "")
        payload += "application" to EventApplication.ZAP.value
        payload += "platform" to "ANDROID"
        payload += "device_sent_timestamp" to now
        // A new session id is generated once the session has been idle for too long
        if (now - sessionState.lastEventTime > sessionState.timeoutMillis) {
            sessionState.sessionId = UUID.randomUUID().toString()
        }
        sessionState.lastEventTime = now
        payload += "session_id" to (sessionState.sessionId as String)
        payload += "name" to event.eventName()
        payload += "type" to event.eventType()
        payload += "event_version" to event.eventVersion().toString()
        payload += "page_category" to event.pageCategory().value
        payload += "page_url" to event.pageCategory().value
        payload += "referer_url" to (event.refererUrl() ?: event.pageCategory().value)
        payload += "experiment_id" to ""
        payload += "variation_name" to ""

        // Event name in kebab case followed by a short random suffix
        val eventIdPrefix = Regex("(?<!^)(?=[A-Z])").split(event.eventName()).joinToString("-").lowercase(Locale.ROOT)
        payload += "event_id" to "$eventIdPrefix-${UUID.randomUUID().toString().subSequence(0, 6)}"

        if (experimentVariations.isNotEmpty()) {
            val name = payload["variation_name"] as? String
            (if (name != null && name.isNotEmpty()) {
                (experimentVariations + name)
            } else {
                experimentVariations
            }).also {
                // For example, variations {"a","b"} produce "a,b".
                payload["variation_name"] = it.joinToString(",")
            }
        }

        // ab_tests is only present when abTests has been set.
        abTests?.let { payload["ab_tests"] = it }

        if (!isDestinationInternal && event !is ThirdPartyOnlyEvent) {
            // Private attributes are put after public ones, so they override any shared key. If
            // both are missing or empty, the result is an empty map.
            val attributes = mutableMapOf<Any?, Any?>().apply {
                event.attributes()?.let { putAll(it) }
                event.privateAttributes()?.let { putAll(it) }
            }.takeIf { it.isNotEmpty() } ?: emptyMap()
            destination.track(
                EventRecord(
                    event.eventName(),
                    payload + mapOf(
                        "attributes" to attributes
                    ),
                    attributes,
                    payload.toMutableMap().apply {
                        // The third copy renames referer_url to page_referrer and leaves the other
                        // keys as they are.
                        remove("referer_url")?.let { put("page_referrer", it) }
                    }
                )
            )
        }

        // A non-empty destinations list acts as a block list of provider names. If it is null or
        // empty, every third-party provider is used. If thirdPartyProviders is null, nothing is
        // sent.
        val providers = destinations
            ?.takeIf {
                it.isNotEmpty()
            }?.let { blockList ->
                thirdPartyProviders
                    ?.asSequence()
                    ?.filterNot(MadMetricsFilterThirdPartyProviders1(blockList))
                    ?.toList()
            } ?: thirdPartyProviders
        providers?.forEach {
            event.attributes()?.let { attributes ->
                // Attributes that look like e-mail addresses are not sent to third parties
                val safeAttributes = attributes.filterNot { (_, value) ->
                    value is String && matchers.any {
                        Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
                            .containsMatchIn(value)
                    }
                }
                for ((key, value) in safeAttributes) {
                    // This writes into the same payload map on every provider iteration, so attr_
                    // keys stay in it for later providers.
                    payload["attr_$key"] = value
                }
            }
            it.track(
                EventRecord(
                    event.eventName(),
                    payload
                )
            )
        }
    }

}
