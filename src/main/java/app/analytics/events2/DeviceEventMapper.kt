/*
 * Maps an analytics event id and its data into a MappedEvent whose extras combine three fields
 * split from the id, an allowlisted, stringified copy of the data, and device facts read from
 * Build and from system services reached through the SystemDataProvider context. The original data
 * is passed through as the data schema, and the incoming extras are not used.
 */
package app.analytics.events2

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.brimeria.analytics.config.report.CrashReporter
import com.brimeria.analytics.domain.model.MappedEvent
import logging.AppLogs
import com.brimeria.analytics.di.internal.SystemDataProvider

class DeviceEventMapper(
    private val systemDataProvider: SystemDataProvider,
    private val crashReporter: CrashReporter
) : EventMapper {

    override fun toMappedEvent(
        eventId: String,
        data: Map<String, Any?>?,
        extras: Map<String, Any?>?
    ): MappedEvent {

        // Only exactly three parts are accepted. For example, "click-button-save" gives event_type
        // click, object_name button and object_detail save. Ids such as "click-button" or ones
        // with a fourth hyphen are reported to the crash reporter without throwing and add no
        // named fields.
        val parts = eventId.split("-")
        val namedSet = if (parts.size != 3) {
            val errorMessage = String.format(
                "Invalid eventId format: expected 'event_type-object_name-object_detail', " +
                        "but received '%s'. Unable to extract required fields.",
                eventId,
            )
            crashReporter.logException(IllegalArgumentException(errorMessage))

            emptyMap()
        } else {
            mapOf(
                "event_type" to parts[0],
                "object_name" to parts[1],
                "object_detail" to parts[2]
            )
        }

        // Each value becomes its string form, so a null value becomes the text "null".
        val stringifiedData = data?.mapValues { it.value.toString() }

        val filteredData = allowedKeys.let { allowedKeys ->
            val validMap = mutableMapOf<String, Any?>()
            // Only keys listed in allowedKeys are kept, and a null data map gives an empty map.
            stringifiedData?.filter { allowedKeys.contains(it.key) }
                ?.forEach {
                    val key = it.key
                    val value = it.value
                    validMap[key] = value
                }
            validMap
        }

        val context = systemDataProvider.context

        val systemData = mutableMapOf<String, Any?>().also {

            if (!filteredData.isNullOrEmpty()) {
                it.putAll(filteredData)
            }

            it["platform"] = "android"
            it["app_version"] = systemDataProvider.appVersion()
            it["platform_version"] = Build.VERSION.RELEASE
            it["device_manufacturer"] = Build.MANUFACTURER
            it["device_model"] = Build.MODEL

            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The division below turns 4294967296 total bytes into the string "4.0".
            val devMemoryInfo = ActivityManager.MemoryInfo().apply { activityManager.getMemoryInfo(this) }

            // Total memory in GiB
            it["device_memory_size"] = (devMemoryInfo.totalMem.toDouble() / 1073741824).toString()

            var networkType: String
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val network = connectivityManager.activeNetwork
                val capabilities = network?.let { activeNetwork ->
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                }

                networkType = "Unknown"
                if (capabilities != null) {
                    // The first matching transport wins, in the order WiFi, Cellular, Ethernet,
                    // Bluetooth; any other transport, no active network or null capabilities leave
                    // Unknown.
                    when {
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                            networkType = "WiFi"

                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                            networkType = "Cellular"

                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
                            networkType = "Ethernet"

                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ->
                            networkType = "Bluetooth"
                    }
                }
            } catch (e: SecurityException) {
                // The exception is logged at info level so the event is still mapped.
                AppLogs.i(e.toString())
                networkType = "Unknown"
            }

            it["device_network_type"] = networkType

            // Read from the stringified data, so any timestamp value arrives as text; it overrides
            // an event_ts that passed the allowlist.
            stringifiedData?.get("timestamp")?.let { timestamp ->
                it["event_ts"] = timestamp
            }
        }.toMap()

        // On a key clash the right-hand systemData wins over the id fields; the event timestamp is
        // the mapping time, not the data's.
        return MappedEvent(
            eventId,
            timestamp = System.currentTimeMillis(),
            dataSchema = data,
            extras = namedSet + systemData
        )
    }

    companion object {
        private val allowedKeys = listOf(
            "account_id",
            "public_account_id",
            "ad_id",
            "category_id",
            "event_ts",
            "chat_id",
            "city_id",
            "state_id",
            "sort",
            "list_id",
            "nav_category_main",
            "lurker_route",
            "message_id",
            "page",
            "region_id",
            "search_terms",
            "search_term",
            "subcategory_id",
            "uuid",
            "channel_id",
            "google_ad_id",
            "appsflyer_id",
            "fp_id",
            "cs_id",
            "nl_id"
        )
    }
}
