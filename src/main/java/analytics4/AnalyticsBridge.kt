/*
 * Gathers several unrelated adapters into one class, AnalyticsBridge, which implements eight
 * callback, factory, storage and query interfaces at once. The kind passed to the constructor only
 * affects createValue, and every other override behaves the same for any kind. Instance methods
 * cover object creation, component registration, time zone lookup and an input mask that formats
 * up to 11 characters with dots and a dash. The companion object holds stateless static helpers
 * for business type checks, vertical gradients and translating analytics actions into the metrics
 * library's Action values.
 */
package analytics4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import br.com.jalrelix.imoveis.util.NamedFactory

import callbacks.ChangeCallback

import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznm
import com.google.android.gms.internal.measurement.zznr
import com.google.android.gms.internal.measurement.zzny
import com.google.android.gms.internal.measurement.zzpi
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpt
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.internal.ObjectConstructor
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.filter.businesstype.domain.BusinessType
import com.jalderex.madmetrics.model.consumers.Action

import app.fingerprint.request.TypedHolder
import app.util2.CommonUtils
import app.filters.SharedHelper

import factories.InstanceFactory

import java.io.File
import java.util.ArrayList
import java.util.LinkedHashSet

import keys.StorageKey

import org.threeten.bp.ZoneId

import pool.PooledObject

import registry.RegisteredComponent

import sources.ValueSource

import storage.FileStorage

import suppliers.ValueSupplier

import timequery.TimeAccessor
import timequery.TimeQueries
import timequery.TimeQuery

class AnalyticsBridge(val kind: Int) :
    ChangeCallback,
    VisualTransformation,
    InstanceFactory,
    ObjectConstructor<Any>,
    ValueSource,
    FileStorage,
    TimeQuery,
    ValueSupplier {

    /**
     * Returns a new empty LinkedHashSet on every call, so callers never share one instance; it
     * keeps insertion order and drops duplicates.
     */
    override fun construct(): Any = LinkedHashSet<Any>()

    /**
     * Kinds 18 through 27 each select one measurement call, and every other kind, whatever its
     * value, falls to the else branch. For kinds 21 and 23 the result is converted with toInt(),
     * so the caller gets a boxed Int.
     */
    override fun createValue(): Any? {
        return when (kind) {
            18 -> zzpn.zze()
            19 -> zzpt.zzb()
            20 -> zznr.zzb()
            21 -> zzng.zzak().toInt()
            22 -> zzng.zzad()
            23 -> zzng.zzao().toInt()
            24 -> zznm.zze()
            25 -> zzng.zzaa()
            26 -> zzng.zzbc()
            27 -> zzpi.zza()
            else -> zzny.zzb()
        }
    }

    // Named components get their factory wrapped together with their name.
    fun processComponents(registrar: ComponentRegistrar): List<RegisteredComponent> {
        // The output keeps the input order and has exactly one entry per registered component.
        val result = ArrayList<RegisteredComponent>()
        for (component in registrar.components) {
            val name = component.name
            result.add(
                if (name != null) {
                    RegisteredComponent(
                        name,
                        component.providedTypes,
                        component.dependencies,
                        component.instantiation,
                        component.type,
                        NamedFactory(name, component, 24),
                        component.publishedEvents,
                    )
                } else {
                    // Nameless components are passed on as the same object, not rebuilt.
                    component
                },
            )
        }
        return result
    }

    companion object {
        /**
         * True only for RENTAL, so every other business type gives false.
         */
        @JvmStatic
        fun isRental(it: BusinessType): Boolean = it == BusinessType.RENTAL

        /**
         * The gradient spans from the top (y = 0) to the bottom of whatever area it is drawn in,
         * because an infinite end y is taken as the full height.
         */
        @JvmStatic
        fun createVerticalGradient(colors: List<Color>): Brush =
            Brush.verticalGradient(colors, 0f, Float.POSITIVE_INFINITY)

        /**
         * Maps each AnalyticsAction one-to-one onto the Action with the matching name. Because the
         * when has no else branch, adding an AnalyticsAction entry will not compile until it is
         * mapped here.
         */
        @JvmStatic
        fun toMadMetricsAction(actionType: AnalyticsAction): Action = when (actionType) {
            AnalyticsAction.ACTION_RENDERED -> Action.RENDERED
            AnalyticsAction.ACTION_VIEW -> Action.VIEWED
            AnalyticsAction.ACTION_SEE_DETAILS -> Action.SEE_DETAILS
            AnalyticsAction.ACTION_OPENED -> Action.OPENED
            AnalyticsAction.ACTION_OPEN -> Action.OPEN
            AnalyticsAction.ACTION_CLOSED -> Action.CLOSED
            AnalyticsAction.ACTION_CLOSE -> Action.CLOSE
            AnalyticsAction.ACTION_SWIPE -> Action.SWIPE
            AnalyticsAction.ACTION_SENT -> Action.SENT
            AnalyticsAction.ACTION_CLICK -> Action.CLICK
            AnalyticsAction.ACTION_REDIRECT -> Action.REDIRECT
            AnalyticsAction.ACTION_SAVE -> Action.SAVE
            AnalyticsAction.ACTION_MAP_DEACTIVATED -> Action.MAP_DEACTIVATED
            AnalyticsAction.ACTION_MAP_ACTIVATED -> Action.MAP_ACTIVATED
            AnalyticsAction.ACTION_TAB_SWITCH -> Action.TAB_SWITCH
            AnalyticsAction.ACTION_SEE_ADVERTISER_DETAILS -> Action.SEE_ADVERTISER_DETAILS
            AnalyticsAction.ACTION_INITIAL_SEARCH -> Action.INITIAL_SEARCH
            AnalyticsAction.ACTION_SCROLL -> Action.SCROLL
            AnalyticsAction.ACTION_DEDUPLICATION_SEE_DETAILS -> Action.DEDUPLICATION_SEE_DETAILS
            AnalyticsAction.ACTION_DEDUPLICATION_MODAL_OPEN -> Action.DEDUPLICATION_MODAL_OPEN
            AnalyticsAction.ACTION_MAP_DRAW_ACTIVATED -> Action.MAP_DRAW_ACTIVATED
            AnalyticsAction.ACTION_MAP_DRAW_DEACTIVATED -> Action.MAP_DRAW_DEACTIVATED
            AnalyticsAction.ACTION_MAP_DRAWING -> Action.MAP_DRAWING
            AnalyticsAction.ACTION_MAP_VIEWPORT_SEARCH -> Action.MAP_VIEWPORT_SEARCH
            AnalyticsAction.ACTION_MAP_SEARCH_CAROUSEL_LISTING -> Action.MAP_SEARCH_CAROUSEL_LISTING
            AnalyticsAction.ACTION_MAP_SEARCH_CAROUSEL -> Action.MAP_SEARCH_CAROUSEL
            AnalyticsAction.ACTION_CLUSTER_CLICKED -> Action.CLUSTER_CLICKED
            AnalyticsAction.ACTION_MARKER_CLICKED -> Action.MARKER_CLICKED
            AnalyticsAction.ACTION_ADD_LISTING -> Action.ADD_LISTING
            AnalyticsAction.ACTION_DELETE_LISTING -> Action.DELETE_LISTING
        }
    }

    // Falls back to the second zone query when the first one yields nothing.
    override fun resolveZone(accessor: TimeAccessor): ZoneId? =
        accessor.query(TimeQueries.ZONE_ID) ?: accessor.query(TimeQueries.ZONE_OFFSET)

    // Keeps at most 11 characters and shows them as xxx.xxx.xxx-xx.
    override fun filter(text: AnnotatedString): TransformedText {
        val round = text.text
        var limit = round
        // Input of exactly 11 characters slices to itself, and longer input is cut to its first
        // 11, so later characters are dropped and never shown.
        if (round.length >= 11) {
            limit = round.slice(0..10)
        }

        val result = buildString {
            for (i in limit.indices) {
                // Separators go before indices 3, 6 and 9, so none trails the text: 12345678901
                // becomes 123.456.789-01, and a partial 12345 becomes 123.45.
                if (i == 3 || i == 6) append(".")
                if (i == 9) append("-")
                append(limit[i])
            }
        }
        return TransformedText(text = AnnotatedString(result), offsetMapping = SharedHelper(3))
    }

    /**
     * Change notifications are ignored for any index and value.
     */
    override fun onChanged(i: Int, obj: Any?) {
    }

    /**
     * Returns null for every key.
     */
    override fun file(output: StorageKey): File? {
        return null
    }

    /**
     * Builds a new PooledObject on each call.
     */
    override fun create(): Any = PooledObject()

    /**
     * Writes nothing for any key or holder.
     */
    override fun writeEntries(output: StorageKey, plugin: TypedHolder) {
    }

    override fun reset() {}
}
