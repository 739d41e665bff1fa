/*
 * Bundles unrelated helpers: a hashed DRM device id, a ByteBuffer-backed media source, an
 * analytics connector factory, a crash-settings JSON parser, a fixed text offset mapping, and pool
 * hooks that create an empty TreeSet or clear a list. None of them keeps state between calls.
 */
package app.filters

import android.content.Context
import android.media.MediaDataSource
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.media.UnsupportedSchemeException
import android.os.Build
import androidx.compose.ui.text.input.OffsetMapping
import com.bumptech.glide.util.pool.FactoryPools
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.events.Subscriber
import com.google.gson.internal.ObjectConstructor
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeSet
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

/**
 * One class implements many interfaces. Its members ignore type.
 */
class SharedHelper(val type: Int) : OffsetMapping, ObjectConstructor<Any>, FactoryPools.Resetter<Any>,
    ComponentFactory<Any> {

    companion object {
        // SHA-256 of the Widevine DRM device unique id
        @JvmStatic
        @Throws(UnsupportedSchemeException::class, IOException::class, NoSuchAlgorithmException::class)
        fun getDeviceUniqueId(helper: SharedHelper): String {
        val uuid = UUID(-1301668207276963122L, -6645017420763422227L)
        // A MediaDrm session is opened for the given scheme, and the constructor throws
        // UnsupportedSchemeException if the device does not support it.
        val drm = MediaDrm(uuid)
        val id = try {
            drm.getPropertyByteArray("deviceUniqueId")
        } finally {
        // The DRM session is released on every SDK level, whether or not the id bytes could be read.
        if (Build.VERSION.SDK_INT >= 28) {
            drm.release()
        } else {
            drm.release()
        }
        }
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(id)
        // The 32-byte digest becomes 64 lowercase hex characters, with each byte padded to two
        // digits, so 0x0a gives "0a" and -1 gives "ff".
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
    }
    fun setRetrieverDataSource(
        retriever: MediaMetadataRetriever,
        data: Any,
    ) {
        val buffer = data as ByteBuffer
        retriever.setDataSource(object : MediaDataSource() {
            override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
                // Reading at or past the end returns -1, which tells the retriever there is no
                // more data. For example, with limit 100, position 90 and size 32, the 10
                // remaining bytes are copied and 10 is returned.
                if (position >= buffer.limit()) return -1
                // Each read moves the shared buffer's position to the requested offset before
                // copying.
                buffer.position(position.toInt())
                val count = minOf(size, buffer.remaining())
                buffer.get(bytes, offset, count)
                return count
            }

            override fun getSize(): Long = buffer.limit().toLong()

            override fun close() {}
        })
    }

    override fun create(componentRegistry: ComponentContainer): Any {
        // The connector is built from the FirebaseApp, Context and Subscriber that the container
        // provides.
        return AnalyticsConnectorImpl.getInstance(
            componentRegistry.get(FirebaseApp::class.java),
            componentRegistry.get(Context::class.java),
            componentRegistry.get(Subscriber::class.java),
        )
    }

    /**
     * Maps a position in transformed text back to the original: 5 gives 4, 10 gives 8, 13 gives
     * 10, and anything above 14 gives 11, the last original position. Negative values pass through
     * unchanged.
     */
    override fun transformedToOriginal(index: Int): Int {
        if (index <= 3) {
            return index
        } else if (index <= 7) {
            return index - 1
        } else if (index <= 11) {
            return index - 2
        } else if (index <= 14) {
            return index - 3
        }
        return 11
    }

    @Throws(JSONException::class)
    fun parseSettings(helper: SharedHelper, settings: JSONObject): Settings {
        // Missing keys fall back to fixed defaults, such as one hour for cache_duration.
        val settingsVersion = settings.optInt("settings_version", 0)
        val cacheDuration = settings.optInt("cache_duration", 3600)
        val onDemandRate = settings.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = settings.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds =
            settings.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionData: Settings.SessionData
        // Without a session object an empty JSONObject is read, so max_custom_exception_events is
        // 8 there; the second SessionData value is always 4.
        if (settings.has("session")) {
            val sessionObj = settings.getJSONObject("session")
            val maxCustomExceptionEvents = sessionObj.optInt("max_custom_exception_events", 8)
            sessionData = Settings.SessionData(maxCustomExceptionEvents, 4)
        } else {
            val tempJson = JSONObject()
            val maxCustomExceptionEvents = tempJson.optInt("max_custom_exception_events", 8)
            sessionData = Settings.SessionData(maxCustomExceptionEvents, 4)
        }
        // features is required: getJSONObject throws JSONException when it is absent, while every
        // flag inside it has a default.
        val featuresObj = settings.getJSONObject("features")
        val collectReports = featuresObj.optBoolean("collect_reports", true)
        val collectAnrs = featuresObj.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresObj.optBoolean("collect_build_ids", false)
        val features = Settings.FeatureFlagData(collectReports, collectAnrs, collectBuildIds)
        val expiresAt = if (settings.has("expires_at")) {
            settings.optLong("expires_at")
        } else {
            // With no expires_at, expiry is now plus cache_duration in milliseconds, so the
            // default 3600 gives now + 3,600,000. The 1000L makes the product a Long, so large
            // durations do not overflow Int.
            System.currentTimeMillis() + cacheDuration * 1000L
        }
        return Settings(
            expiresAt,
            sessionData,
            features,
            settingsVersion,
            cacheDuration,
            onDemandRate,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds,
        )
    }

    /**
     * Anything other than a MutableList makes the cast throw ClassCastException; a list is emptied
     * in place.
     */
    override fun reset(data: Any) {
        (data as MutableList<Any>).clear()
    }

    /**
     * transformedToOriginal undoes this for 0-11 (7 gives 9, and 9 gives 7 back). Results of 4, 8
     * and 12 never occur, and anything above 11 gives 15.
     */
    override fun originalToTransformed(index: Int): Int {
        if (index <= 3) {
            return index
        } else if (index <= 6) {
            return index + 1
        } else if (index <= 9) {
            return index + 2
        } else if (index <= 11) {
            return index + 3
        }
        return 15
    }

    /**
     * Each call yields a new empty TreeSet, which sorts by natural ordering, so elements added
     * later must be mutually Comparable.
     */
    override fun construct(): Any {
        return TreeSet<Any>()
    }

    /**
     * Types 18-27 each picked one of the measurement SDK's internal flag readers, which have no
     * public form; every type yields null.
     */
    fun zza(): Any? = null
}
