package app.filters

import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.media.UnsupportedSchemeException
import android.os.Build
import androidx.appcompat.widget.y_2
import androidx.compose.animation.core.j1
import androidx.compose.ui.text.input.u
import app.extras.ExtrasKey
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznr
import com.google.android.gms.internal.measurement.zznx
import com.google.android.gms.internal.measurement.zzny
import com.google.android.gms.internal.measurement.zzoe
import com.google.android.gms.internal.measurement.zzoj
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpn
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.gson.internal.ObjectConstructor
import components.ComponentFactory
import fpprod.ByteFormatter
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeSet
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import pools.Resetter
import resolution.Request
import resolution.Resolved
import resolution.Resolver
import settings.FeatureFlags
import settings.Settings
import settings.SettingsParser
import suppliers.ValueSupplier
import videodecoding.ByteBufferDataSource
import videodecoding.RetrieverInitializer

/**
 * One class implements many interfaces. Only zza reads type; the other members ignore it.
 */
class SharedHelper(val type: Int) : ExtrasKey<Any>, u, ObjectConstructor<Any>, SettingsParser, Resetter,
    ComponentFactory, RetrieverInitializer, Resolver, ValueSupplier {

    companion object {
        // SHA-256 of the Widevine DRM device unique id
        @JvmStatic
        @Throws(UnsupportedSchemeException::class, IOException::class, NoSuchAlgorithmException::class)
        fun getDeviceUniqueId(helper: SharedHelper): String {
        val uuid = UUID(-1301668207276963122L, -6645017420763422227L)
        val drm = MediaDrm(uuid)
        val id = drm.getPropertyByteArray("deviceUniqueId")
        // The DRM session is released on every SDK level, once the id bytes have been read.
        if (Build.VERSION.SDK_INT >= 28) {
            drm.release()
        } else {
            drm.release()
        }
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(id)
        // Only the 32-byte digest of the id leaves this method, never the raw id.
        return kotlin.collections.m.v0(digest.digest(), ByteFormatter.instance)
    }
    }
    override fun setRetrieverDataSource(
        retriever: MediaMetadataRetriever,
        data: Any,
    ) {
        // data must be a ByteBuffer, or a ClassCastException is thrown.
        retriever.setDataSource(ByteBufferDataSource(data as ByteBuffer))
    }

    override fun create(componentRegistry: y_2): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(componentRegistry)
    }

    /**
     * 0-3 stay the same, 4-7 drop by 1, 8-11 by 2, 12-14 by 3. For example, 9 gives 7 and 14 gives
     * 11. Anything above 14 gives 11.
     */
    override fun e(index: Int): Int {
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
    override fun parseSettings(helper: SharedHelper, settings: JSONObject): Settings {
        val settingsVersion = settings.optInt("settings_version", 0)
        // These defaults apply when a key is absent.
        val cacheDuration = settings.optInt("cache_duration", 3600)
        val onDemandRate = settings.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = settings.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds =
            settings.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionData: j1
        // A missing session block falls back to the same default of 8 custom exception events.
        if (settings.has("session")) {
            val sessionObj = settings.getJSONObject("session")
            val maxCustomExceptionEvents = sessionObj.optInt("max_custom_exception_events", 8)
            sessionData = j1(maxCustomExceptionEvents, 2)
        } else {
            val tempJson = JSONObject()
            val maxCustomExceptionEvents = tempJson.optInt("max_custom_exception_events", 8)
            sessionData = j1(maxCustomExceptionEvents, 2)
        }
        // features is required. getJSONObject throws JSONException when it is absent, unlike the
        // optional fields above.
        val featuresObj = settings.getJSONObject("features")
        val collectReports = featuresObj.optBoolean("collect_reports", true)
        val collectAnrs = featuresObj.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresObj.optBoolean("collect_build_ids", false)
        val features = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        // expires_at wins when present. Otherwise the value is now plus cache_duration seconds;
        // the default of 3600 adds 3,600,000 ms. The Long multiply keeps large durations from
        // overflowing Int.
        val expiresAt = if (settings.has("expires_at")) {
            settings.optLong("expires_at")
        } else {
            System.currentTimeMillis() + cacheDuration * 1000L
        }
        return Settings(
            expiresAt,
            sessionData,
            features,
            onDemandRate,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds,
        )
    }

    /**
     * data must be a MutableList. It is cleared in place.
     */
    override fun clearList(data: Any) {
        (data as MutableList<Any>).clear()
    }

    /**
     * e undoes this for 0-11 (j(7)=9, e(9)=7). Results of 4, 8 and 12 never occur, and anything
     * above 11 gives 15.
     */
    override fun j(index: Int): Int {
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

    override fun construct(): Any {
        // Each call returns a new, empty TreeSet, so its elements must be mutually Comparable.
        return TreeSet<Any>()
    }

    override fun resolve(request: Request): Any {
        // This throws if the request resolves to something other than Resolved.
        return request.resolveWith(this) as Resolved
    }

    override fun zza(): Any {
        // Types 18-27 each pick one supplier. Any other type falls through to zzny.
        return when (type) {
            18 -> zzpn.zzk()
            19 -> zznx.zzb()
            20 -> zznr.zzc()
            21 -> zzng.zzag().toInt()
            22 -> zzng.zzu()
            23 -> zzng.zzt()
            24 -> zzph.zzb()
            25 -> zzoj.zza()
            26 -> zzng.zzat()
            27 -> zzoe.zzc()
            else -> zzny.zzc()
        }
    }
}
