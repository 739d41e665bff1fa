/*
 * Gathers many unrelated interface implementations in one class whose integer kind picks behaviour
 * only in equals, hashCode and zza; the other overrides ignore kind. Typeface requests from
 * createNamed and createDefault both go through the shared createTypeface helper in the companion.
 * create builds a cached thread pool and shutdownExecutor stops one, so a pool made by the first
 * is released through the second. encodeToFile writes a GIF resource's raw decoder bytes to a
 * file, and resolveResource chooses between remote and local module versions. The companion also
 * holds stateless helpers for logging, navigation entries and page-category mapping.
 */
package platform

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log

import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.NavDestination

import com.bumptech.glide.load.EncodeStrategy
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zzoq
import com.google.android.gms.internal.measurement.zzov
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpu
import com.google.gson.internal.ObjectConstructor
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.madmetrics.model.common.PageCategory

import animation.FrameSource

import app.fingerprint.request.TypedHolder

import buffers.ByteBufferFiles

import encoders.ResourceFileEncoder

import frames.Frame

import gif.AnimatedGif
import gif.FrameLoader

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.UUID
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import load.TransformationOptions
import load.DataEncoder

import transport.SharedResource
import transport.ThreadFactories

import engine.Resource

import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.ChronoField

import selection.ModuleSelection

import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.StreamModel
import loaders.WrappingLoader

import temporal.BottomSheetContent
import temporal.TemporalValues

import flags.FragListaImoveisMiniBinding

import modules.LDPComposableResourceProviderImpl
import modules.ModuleVersions

/**
 * kind is fixed at construction: 0 switches equals and hashCode to explicit identity, 18 through
 * 27 select distinct branches of zza, and every other value takes the default branch there.
 */
class PlatformAdapter(val kind: Int) : PlatformTypefaces, ObjectConstructor<Any>, androidx.datastore.core.CorruptionHandler<Any>, FrameSource, SharedResource, LDPComposableResourceProviderImpl, LoaderFactory, ResourceFileEncoder, BottomSheetContent, DataEncoder, FragListaImoveisMiniBinding {
    /**
     * Rethrows the same exception instead of returning a replacement value, so corrupted data
     * reaches the caller rather than being silently reset.
     */
    override suspend fun handleCorruption(e: CorruptionException): Any = throw e
    override fun supportsScale(f: Float) = throw IllegalStateException("not implemented")
    /**
     * The generic family's name becomes the family string, so a non-empty name skips the
     * Typeface.DEFAULT shortcut in createTypeface.
     */
    override fun createNamed(x: GenericFontFamily, v: FontWeight, i: FontStyle): Typeface = createTypeface(x.name, v, i.value)
    /**
     * Each call builds a new cached pool that creates threads on demand and reuses idle ones,
     * naming them from the given pattern; it keeps running until it is shut down, for example
     * through shutdownExecutor.
     */
    override fun create(): Any = Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"))
    override fun getCache(): Frame = throw IllegalStateException("not implemented")
    /**
     * SOURCE writes the untransformed source data, which matches encodeToFile copying the
     * decoder's original bytes.
     */
    override fun getEncodeStrategy(f: TransformationOptions): EncodeStrategy = EncodeStrategy.SOURCE
    /**
     * For kind 0 equality is reference identity; hashCode below follows the same per-kind rule, so
     * equal objects share a hash.
     */
    override fun equals(other: Any?) = when (kind) {
        0 -> this === other
        else -> super.equals(other)
    }
    override fun isLowMemory(f: Float) = false
    /**
     * Assumes o is a Resource holding an AnimatedGif whose frame loader is a FrameLoader; any
     * other shape fails with ClassCastException rather than returning false.
     */
    override fun encodeToFile(o: Any?, file: File, f: TransformationOptions) = ((o as Resource<*>).get() as AnimatedGif).let { drawable ->
        try {
            // asReadOnlyBuffer gives its own position and limit over the same bytes, so writing
            // never moves the decoder's buffer position.
            ByteBufferFiles.write((drawable.state.frameLoader as FrameLoader).decoder.data.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            // The warning is logged only when the tag is loggable at WARN; either way the failure
            // is reported by returning false, not by throwing.
            if (Log.isLoggable("GifEncoder", Log.WARN)) Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            false
        }
    }
    /**
     * A fixed scale of 1 and, below, an offset of 0 mean no scaling or shift is applied whatever
     * the input.
     */
    override fun getScale() = 1f
    override fun hashCode(): Int = when (kind) {
        0 -> System.identityHashCode(this)
        else -> super.hashCode()
    }
    override fun getOffset() = 0f
    override fun isEmpty(): Boolean = true
    // Selects the remote version when one is available, otherwise the local one.
    override fun resolveResource(context: Context, s: String, versions: ModuleVersions): ModuleSelection = ModuleSelection().apply {
        // The third argument is passed as true. A non-zero remote version wins outright and the
        // local version is never queried: remote 3 gives selection 1 with localVersion untouched.
        remoteVersion = versions.getRemoteVersion(s, context, true)
        if (remoteVersion != 0) selection = 1
        else {
            localVersion = versions.getLocalVersion(context, s)
            // Remote 0 and local 5 give selection -1; when both are 0, selection keeps whatever
            // value ModuleSelection starts with.
            if (localVersion != 0) selection = -1
        }
    }
    /**
     * Same as createNamed but with a null family, so Normal weight and Normal style return
     * Typeface.DEFAULT directly.
     */
    override fun createDefault(v: FontWeight, i: FontStyle): Typeface = createTypeface(null, v, i.value)
    /**
     * Asks the registry for the loader from StreamModel to InputStream and wraps it in
     * WrappingLoader with 1 as its second argument.
     */
    override fun createStreamLoader(v: LoaderRegistry): Loader = WrappingLoader(v.build(StreamModel::class.java, InputStream::class.java), 1)
    /**
     * A new ConcurrentSkipListMap allows concurrent access and keeps keys in natural order, so
     * keys must be mutually comparable or insertion fails with ClassCastException.
     */
    override fun construct(): Any = ConcurrentSkipListMap<Any, Any>()
    /**
     * Returns null when the temporal does not support NANO_OF_DAY; otherwise its nanosecond-of-day
     * value is passed to LocalTime.s.
     */
    override fun readLocalTime(temporal: TemporalValues): Any? = temporal.run {
        ChronoField.NANO_OF_DAY.run {
            if (isSupported(this)) LocalTime.s(getLong(this)) else null
        }
    }
    /**
     * The casts fail with ClassCastException when o is not an ExecutorService; shutdown refuses
     * new tasks but lets queued ones run, and does not wait for them.
     */
    override fun shutdownExecutor(o: Any?) {
        (o as Executor as ExecutorService).shutdown()
    }
    /**
     * Throws NameNotFoundException when no package named s is installed; the returned signatures
     * array may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, s: String): Array<Signature>? = manager.getPackageInfo(s, PackageManager.GET_SIGNATURES).signatures
    /**
     * Each kind from 18 to 27 calls a different static accessor, and any other kind, including 0,
     * falls to zzpu.zzc(); kinds 23, 24 and 26 convert their result with toInt() before it is
     * returned as Any?.
     */
    override fun zza(): Any? = when (kind) {
        18 -> zzpn.zzb()
        19 -> zzov.zzc()
        20 -> zzoq.zza()
        21 -> zzng.zzau()
        22 -> zzng.zzx()
        23 -> zzng.zzm().toInt()
        24 -> zzng.zzl().toInt()
        25 -> zzng.zzas()
        26 -> zzng.zzp().toInt()
        27 -> zzpc.zza()
        else -> zzpu.zzc()
    }
    companion object {
        /**
         * The prefix is the TypedHolder class name, not the holder argument; the text is split on
         * newlines and each piece is logged as its own error line, so "a\nb" logs "<class name>:
         * a" and then "b", and a null s prints as null.
         */
        fun logFingerprint(holder: TypedHolder, s: String?) = "${TypedHolder::class.java.canonicalName}: $s".split('\n').forEach { line -> Log.e("FingerprintJS", line) }
        /**
         * Typeface.DEFAULT only when the style i is Normal, v is FontWeight.Normal and the family is null or
         * empty; otherwise v.weight is the weight and style Italic the italic flag.
         */
        fun createTypeface(s: String?, v: FontWeight, i: Int): Typeface = if (FontStyle(i) == FontStyle.Normal && v == FontWeight.Normal && (s == null || s.length == 0)) Typeface.DEFAULT
        else Typeface.create(s?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT, v.weight, FontStyle(i) == FontStyle.Italic)
        /**
         * A fresh random UUID string is the entry id, so repeated calls for the same destination
         * and arguments still give distinct entries; the last argument is passed as null.
         */
        fun createBackStackEntry(context: Context, navController: NavDestination, bundle: Bundle?, hostLifecycleState: Lifecycle.State, owner: NavViewModelStoreProvider): androidx.navigation.NavBackStackEntry = androidx.navigation.NavBackStackEntry.create(context, navController, bundle, hostLifecycleState, owner, UUID.randomUUID().toString(), null)
        /**
         * Maps each constant to the same-named PageCategory; with no else branch the when must
         * stay exhaustive, so a new AnalyticsPageCategory constant stops compilation until it is
         * mapped here.
         */
        fun toPageCategory(category: AnalyticsPageCategory): PageCategory = when (category) {
            AnalyticsPageCategory.ONBOARDING_PAGE -> PageCategory.ONBOARDING_PAGE
            AnalyticsPageCategory.RESULT_PAGE -> PageCategory.RESULT_PAGE
            AnalyticsPageCategory.PUBLISHER_RESULT_PAGE -> PageCategory.PUBLISHER_RESULT_PAGE
            AnalyticsPageCategory.LISTING_DETAIL_PAGE -> PageCategory.LISTING_DETAIL_PAGE
            AnalyticsPageCategory.DEVELOPMENT_DETAIL_PAGE -> PageCategory.DEVELOPMENT_DETAIL_PAGE
            AnalyticsPageCategory.FAVORITES_PAGE -> PageCategory.FAVORITES_PAGE
            AnalyticsPageCategory.MESSAGES_PAGE -> PageCategory.MESSAGES_PAGE
            AnalyticsPageCategory.ALERTS_PAGE -> PageCategory.ALERTS_PAGE
            AnalyticsPageCategory.ACCOUNT_PAGE -> PageCategory.ACCOUNT_PAGE
            AnalyticsPageCategory.CHAT_PAGE -> PageCategory.CHAT_PAGE
            AnalyticsPageCategory.LISTINGS_CREATION_PAGE -> PageCategory.LISTINGS_CREATION_PAGE
            AnalyticsPageCategory.DISCOVER_PAGE -> PageCategory.DISCOVER_PAGE
            AnalyticsPageCategory.SUGGESTIONS_PAGE -> PageCategory.SUGGESTIONS_PAGE
            AnalyticsPageCategory.CONTACTED_PAGE -> PageCategory.CONTACTED_PAGE
            AnalyticsPageCategory.POIS_PAGE -> PageCategory.POIS_PAGE
            AnalyticsPageCategory.FILTER_PAGE -> PageCategory.FILTER_PAGE
            AnalyticsPageCategory.ONBOARDING_RECOMMENDATIONS_PAGE -> PageCategory.ONBOARDING_RECOMMENDATIONS_PAGE
            AnalyticsPageCategory.POST_LEAD_PAGE -> PageCategory.POST_LEAD_PAGE
            AnalyticsPageCategory.LISTING_CARD_GALLERY -> PageCategory.LISTING_CARD_GALLERY
            AnalyticsPageCategory.NEGOTIATION_FORM -> PageCategory.NEGOTIATION_FORM
            AnalyticsPageCategory.LISTING_ACTIVATE_PAGE -> PageCategory.LISTING_ACTIVATE_PAGE
            AnalyticsPageCategory.LISTING_EDIT_PAGE -> PageCategory.LISTING_EDIT_PAGE
            AnalyticsPageCategory.EVALUATION_PAGE -> PageCategory.EVALUATION_PAGE
            AnalyticsPageCategory.NONE -> PageCategory.NONE
        }
    }
}
