/*
 * Static helpers sit in the companion of an abstract class whose subclasses implement three
 * callbacks for a payload, an error and an event. The helpers read theme colors from composition
 * locals and map business, listing and result strings or enums to analytics and filter types. They
 * also create and fill temporary font files and memory-map font URIs, pack numbers into longs,
 * blend colors in linear sRGB, take a shortcut when subscribing to scalar Rx sources, coerce text
 * layout constraints and send a showcase click event. Shared state lives in mutable companion
 * fields, and the lateinit ones must be assigned before they are read. For font files,
 * createTempFontFile reserves a file and copyRawResource or copyStreamToFile then fills it.
 */
package app.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorInt
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.WrappedDrawable
import androidx.fragment.app.Fragment
import androidx.work.MadMetricsEvent

import app.analytics2.Analytics2
import app.analytics2.MadMetricsEventTracker
import app.analytics4.ShowcaseClickEvent
import androidx.compose.ui.util.lerp
import payload.Payload
import app.search.model.Pagination
import app.search.model.Showcase
import app.search.model.Source

import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.filter.businesstype.domain.LegacyBusinessType
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.SourceType
import com.jalderex.madmetrics.model.consumers.model.FlowType
import com.brimeria.abelardo.public_.ExperimentsBrand
import com.brimeria.analytics.contract.exception.AnalyticsErrorHandler
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.jallelin.resultpage.domain.ResultAction

import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Function
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableScalarXMap

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.Callable
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Subclasses supply onData, onError and onEvent, while every helper in the companion can be called
 * without an instance.
 */
abstract class AppUtils {

    companion object {
        /**
         * Holds null until some caller assigns it, and no helper here reads or writes it.
         */
        var preferences: SharedPreferences? = null

        /**
         * Reading this or any other lateinit field before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var pageName: String
        lateinit var eventName: String
        var cachedString: String? = null
        lateinit var experimentsBrand: ExperimentsBrand
        var errorHandler: AnalyticsErrorHandler? = null

        lateinit var vectorCache: ImageVector

        lateinit var fontCache: FontCache

        /**
         * Chooses the dark palette when LocalIsDarkTheme is true and the light one otherwise, then
         * returns that palette's primary color as its packed color value converted to Long.
         */
        @Composable
        fun getThemeColor(): Long {
            // This can only be called during composition.
            return when (DesignSystemLocals.LocalIsDarkTheme.current) {
                false -> DesignSystemLocals.LocalLightColors.current
                true -> DesignSystemLocals.LocalDarkColors.current
            }.primary.color.value.toLong()
        }

        /**
         * Works like getThemeColor but returns the secondary color. It reads composition locals
         * too, so it also has to run during composition.
         */
        @Composable
        fun getThemeSecondaryColor(): Long {
            return when (DesignSystemLocals.LocalIsDarkTheme.current) {
                false -> DesignSystemLocals.LocalLightColors.current
                true -> DesignSystemLocals.LocalDarkColors.current
            }.secondary.color.value.toLong()
        }

        /**
         * A null or empty input gives SALE. Otherwise the text is split on commas, empty pieces
         * are dropped and the last piece is used: "RENTAL,SALE" gives SALE, "RENTAL," gives RENTAL
         * and ",," falls back to "SALE". Pieces are not trimmed, and valueOf throws
         * IllegalArgumentException for any name that is not a constant.
         */
        fun toLegacyBusinessType(businessType: String?): LegacyBusinessType {
            if (businessType.isNullOrEmpty())
                return LegacyBusinessType.SALE
            return LegacyBusinessType.valueOf(
                businessType
                    .split(",")
                    .filter { it.isNotEmpty() }
                    .lastOrNull() ?: "SALE")
        }

        /**
         * The name combines the process id, thread id and a counter, so pid 1234 and tid 5 first
         * try ".font1234-5-0". createNewFile returns false when the name is taken and an
         * IOException is ignored, so up to 100 names are tried. The result is null when the cache
         * directory is null or every attempt fails, and nothing here deletes the file later.
         */
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir
            if (cacheDir != null) {
                val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
                for (i in 0..99) {
                    val file = File(cacheDir, prefix + i)
                    try {
                        if (file.createNewFile()) {
                            return file
                        }
                    }
                    catch (e: IOException) {
                    }
                }
            }
            return null
        }

        /**
         * Returns silently when the fragment has no view or is not attached to an activity. Flags
         * 0 are passed, so no hide condition is added.
         */
        fun Fragment.hideKeyboard() {
            val view = view ?: return // If onCreateView wasn't called at all, just return.
            val activity = activity ?: return
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Keys stay unchanged. Each value goes through Any?.toString, so a null value becomes the
         * text "null".
         */
        fun toStringMap(map: Map<out Any?, Any?>): Map<Any?, String> =
            map.mapValues { (_, value) -> value.toString() }

        /**
         * Every key is cast to String?, so a key of another type throws ClassCastException. A null
         * value is stored as a null string rather than skipped.
         */
        fun toBundle(map: Map<out Any?, Any?>) = Bundle().apply {
            for (key in map.keys) {
                putString(key as String?, map[key]?.toString())
            }
        }

        /**
         * Only VirtualMachineError, ThreadDeath and LinkageError are rethrown. Any other throwable
         * returns normally so the caller can deliver it as an ordinary error.
         */
        fun rethrowFatal(e: Throwable) {
            when (e) {
                is VirtualMachineError -> throw e
                is ThreadDeath -> throw e
                is LinkageError -> throw e
            }
        }

        /**
         * Returns the result of [code], or the receiver if [code] throws.
         */
        fun <T> T.runSafely(code: () -> T): T = try { code() } catch (e: Exception) { this }

        /**
         * Returns false without touching the observer when the source is not Callable, so the
         * caller must subscribe normally. Otherwise it fully handles the observer and returns
         * true: it calls the scalar, completes on null, maps the value, and then either emits the
         * inner scalar directly or subscribes the observer to the inner source. Each failure
         * passes rethrowFatal first, so fatal errors escape and all others reach the observer
         * through EmptyDisposable.error.
         */
        fun subscribeScalar(source: ObservableSource<*>, observer: Observer<Any>, mapper: Function<Any, *>): Boolean {
            if (source is Callable<*>) {
                val t: Any? = try { (source as Callable<Any>).call() } catch (ex: Throwable) {
                    rethrowFatal(ex)
                    EmptyDisposable.error(ex, observer)
                    return true
                }
                // null scalars are empty sources
                if (t == null) {
                    EmptyDisposable.complete(observer)
                    return true
                }
                val rx2: ObservableSource<*> = try {
                    val mapped = mapper.apply(t)
                    // A null mapper result makes this throw NullPointerException, which the catch
                    // below turns into an onError for the observer.
                    ObjectHelper.requireNonNull(mapped, "The mapper returned a null ObservableSource")
                    mapped as ObservableSource<*>
                } catch (ex: Throwable) {
                    rethrowFatal(ex)
                    EmptyDisposable.error(ex, observer)
                    return true
                }
                if (rx2 is Callable<*>) {
                    val v: Any? = try { (rx2 as Callable<Any>).call() } catch (ex: Throwable) {
                        rethrowFatal(ex)
                        EmptyDisposable.error(ex, observer)
                        return true
                    }
                    // null scalars are empty sources
                    if (v == null) {
                        EmptyDisposable.complete(observer)
                        return true
                    }
                    // onSubscribe must come before run so the observer holds the disposable before
                    // onNext. run emits v and then completes, unless the observer disposed in
                    // between.
                    val sd = ObservableScalarXMap.ScalarDisposable<Any>(observer, v)
                    observer.onSubscribe(sd)
                    sd.run()
                } else {
                    (rx2 as ObservableSource<Any>).subscribe(observer)
                }
                return true
            }
            return false
        }

        /**
         * Encodes two Java's signed integer 32-bit values into a single 64-bit long value with the
         * first [Int] occupying the most significant 32 bits and the second one less significant 32 bits.
         */
        fun Int.packInts(other: Int): Long {
            // The mask is needed because toLong sign-extends. For 1.packInts(-1) the result is
            // 0x00000001FFFFFFFF, but without the mask -1 would fill all 64 bits and erase the
            // high half.
            return (this.toLong() shl 32) or (other.toLong() and 0xffffffffL)
        }

        /**
         * Splits [half1] into its high and low 32 bits and packs them again.
         */
        fun mixHalves(half1: Long): Long {
           // The high half comes from the arithmetic shift and the low half from masking, and
           // toInt keeps each half's 32 bits. Repacking therefore returns exactly the input for
           // every value.
           val first: Int = (half1 shr 32).toInt()
           val second: Int = (half1 and 0xffffffffL).toInt()
            return first.packInts(second)
        }

        /**
         * The min test runs first, so with min greater than max any value below min returns min. A
         * NaN value fails both comparisons and comes back as NaN.
         */
        fun clampFloat(value: Float, min: Float, max: Float) = when {
            value < min -> min
            value > max -> max
            else -> value
        }

        /**
         * The min test runs first, so when min exceeds max the result can be min even if it is
         * larger than max.
         */
        fun clampInt(value: Int, min: Int, max: Int) = when {
            value < min -> min
            value > max -> max
            else -> value
        }

        /**
         * Packs the bits of [first] into the most significant 32 bits and [second]
         * as 1 or 0 into the less significant 32 bits.
         */
        fun packFloatAndBool(first: Float, second: Boolean): Long {
            // The shift moves the sign-extension bits of the float's bit pattern out of the value,
            // so the high half needs no mask. true sets only bit 0, and floatToIntBits turns every
            // NaN into one canonical pattern.
            return (java.lang.Float.floatToIntBits(first).toLong() shl 32) or
                ((if (second) 1L else 0L) and 0xffffffffL)
        }

        // Wrapped drawables yield null.
        fun unwrapDrawable(drawable: Drawable?) : Drawable? = when (drawable) {
            is WrappedDrawable -> null
            else -> drawable
        }

        // Blends the color channels in linear space; alpha is blended directly.
        fun interpolateColor(
                fraction: Float,
                @ColorInt startValue: Int,
                @ColorInt endValue: Int
            ): Int {
            // Equal colors return at once, which skips the conversions and any rounding drift.
            return if (startValue == endValue) {
                startValue
            } else {
                // Each channel is shifted and masked to 0..255 and scaled to 0..1. Only red, green
                // and blue pass through srgbToLinear.
                val startA = (startValue shr 24 and 255).toFloat() / 255.0f
                val startR = srgbToLinear((startValue shr 16 and 255).toFloat() / 255.0f)
                val startG = srgbToLinear((startValue shr 8 and 255).toFloat() / 255.0f)
                val startB = srgbToLinear((startValue and 255).toFloat() / 255.0f)
                val endA = (endValue shr 24 and 255).toFloat() / 255.0f
                val endR = srgbToLinear((endValue shr 16 and 255).toFloat() / 255.0f)
                val endG = srgbToLinear((endValue shr 8 and 255).toFloat() / 255.0f)
                val endB = srgbToLinear((endValue and 255).toFloat() / 255.0f)
                // fraction 0 gives the start channel and 1 gives the end channel. Halfway from
                // black to white is 0.5 in linear space, which converts back to about 188 per
                // channel rather than 128.
                val a = lerp(startA, endA, fraction)
                val r = lerp(startR, endR, fraction)
                val g = lerp(startG, endG, fraction)
                val b = lerp(startB, endB, fraction)
                val argb = a * 255.0f
                val rgb = linearToSrgb(r) * 255.0f
                val green = linearToSrgb(g) * 255.0f
                val out = linearToSrgb(b) * 255.0f
                // Each channel is rounded to an Int before it is shifted into place, and alpha
                // lands in the top byte.
                return Math.round(argb) shl 24 or (Math.round(rgb) shl 16) or (Math.round(
                    green
                ) shl 8) or Math.round(
                    out
                )
            }
        }

        /**
         * The standard sRGB decoding curve, linear below 0.04045 and a 2.4 power curve above it.
         * Inputs are expected in 0..1.
         */
        fun srgbToLinear(c: Float): Float {
            return if (c <= 0.04045f) c / 12.92f else Math.pow(((c + 0.055f) / 1.055f).toDouble(),
                2.4000000953674316
            ).toFloat()
        }

        /**
         * The inverse sRGB curve, linear below 0.0031308 and otherwise a power of about 1/2.4,
         * scaled and offset. It maps blended linear channels back to 0..1.
         */
        fun linearToSrgb(c: Float): Float {
            return if (c <= 0.0031308f) c * 12.92f else (Math.pow(
                c.toDouble(),
                0.4166666567325592
            ) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        /**
         * The whole text is always reported, starting at offset 0 with no partial range. The flags
         * mark single line only when the text has no newline.
         */
        fun TextFieldValue.toExtractedText(): ExtractedText {
            return ExtractedText().apply {
                val range = annotatedString.text
                text = range
                startOffset = 0
                partialEndOffset = range.length
                partialStartOffset = -1 // -1 means no partial offset
                // min and max put a reversed selection in order, so a TextRange of 5 to 2 gives a
                // start of 2 and an end of 5.
                selectionStart = selection.min
                selectionEnd = selection.max
                flags = if (this@toExtractedText.annotatedString.text.contains('\n')) 0
                else {
                    // FLAG_SINGLE_LINE
                    1
                }
            }
        }

        /**
         * A null receiver does nothing. Only IOException is swallowed, so any other exception from
         * close still propagates.
         */
        fun Closeable?.closeQuietly() {
            try {
                this?.close()
            }
            catch (e: IOException) {
            }
        }

        /**
         * A failure to open the resource is not caught here and propagates. Once the stream is
         * open, finally closes it whether or not the copy succeeds, and the copy reports an
         * IOException as false.
         */
        fun copyRawResource(target: File?, res: Resources, rawRes: Int): Boolean {
            var inputStream: InputStream? = null
            return try {
                inputStream = res.openRawResource(rawRes)
                copyStreamToFile(inputStream, target)
            } finally {
                inputStream.closeQuietly()
            }
        }

        /**
         * Disk writes are allowed on this thread for the duration of the copy, and finally always
         * restores the previous policy. The output is opened without append, so an existing file
         * is truncated. A null destination throws NullPointerException from the stream
         * constructor, which this catch does not take, but the finally block still runs.
         */
        fun copyStreamToFile(inputStream: InputStream, destinationFile: File?): Boolean {
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var outputStream: FileOutputStream? = null
            return try {
                outputStream = FileOutputStream(destinationFile, false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Data is copied in 1024-byte chunks until read returns -1. Only bytesRead bytes
                // are written, so the last short chunk adds no padding.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                true
            } catch (e: IOException) {
                Log.e(
                    "TypefaceCompatUtil",
                    "Error copying resource contents to temp file: " + e.message
                )
                false
            } finally {
                outputStream.closeQuietly()
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        /**
         * The whole file is mapped read-only from offset 0 to its size. The result is null when
         * the resolver returns no descriptor or an IOException occurs, including a missing file.
         * The descriptor and stream are closed after mapping, and the mapping stays usable after
         * its channel closes.
         */
        fun mapFontFile(context: Context, font: Uri): MappedByteBuffer? {
            return try {
                context.contentResolver.openFileDescriptor(font, "r", null)?.use { parcelFileDescriptor ->
                    FileInputStream(parcelFileDescriptor.fileDescriptor).use { fileInputStream ->
                        val fileChannel = fileInputStream.channel
                        val size = fileChannel.size()
                        fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, size)
                    }
                }
            }
            catch (e: IOException) {
                null
            }
        }

        /**
         * SCROLL and SCROLL_INITIAL both become SCROLL. The when has no else branch, so a new
         * ResultAction value forces this mapping to be extended.
         */
        fun ResultAction.toAnalyticsAction(): AnalyticsAction = when(this) {
            ResultAction.OPEN -> AnalyticsAction.OPEN
            ResultAction.CLOSE -> AnalyticsAction.CLOSE
            ResultAction.INITIAL_SEARCH -> AnalyticsAction.INITIAL_SEARCH
            ResultAction.SCROLL -> AnalyticsAction.SCROLL
            ResultAction.SCROLL_INITIAL -> AnalyticsAction.SCROLL
            ResultAction.DEDUPLICATION_MODAL_OPEN -> AnalyticsAction.DEDUPLICATION_MODAL_OPEN
        }

        fun intEquals(a: Int, b: Int): Boolean = a == b

        /**
         * Delegates to DrawableCompat, as do setTintList and setTintMode.
         */
        fun setTint(drawable: Drawable, @ColorInt color: Int) {
            DrawableCompat.setTint(drawable, color)
        }

        fun setTintList(drawable: Drawable, tint: ColorStateList?) {
            DrawableCompat.setTintList(drawable, tint)
        }

        fun setTintMode(drawable: Drawable, mode: PorterDuff.Mode?) {
            DrawableCompat.setTintMode(drawable, mode)
        }

        /**
         * The incoming max width is kept only when softWrap is set or overflow is 2 and the width
         * is bounded. Otherwise the width counts as unbounded.
         */
        fun coerceConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            var maxWidth = if ((softWrap || overflow == 2) &&
                Constraints(constraints).hasBoundedWidth
            ) {
                Constraints(constraints).maxWidth
            } else {
                Int.MAX_VALUE
            }
            // When the width is not tight, it becomes the intrinsic width rounded up and clamped
            // to the constraints. For example, min 0, max 300 and intrinsic 120.2 give 121, and
            // tight constraints keep their width.
            if (Constraints(constraints).minWidth != maxWidth) {
                maxWidth = ceil(maxIntrinsicWidth).roundToInt().coerceIn(
                    Constraints(constraints).minWidth,
                    maxWidth
                )
            }

            val maxHeight = Constraints(constraints).maxHeight
            // Math.min(0, 262142) always gives 0, so the minimum width is 0. A bounded max width
            // is capped at 262142.
            val minWidth = Math.min(0, 262142)
            val finalMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val heightLimit = MadMetricsEvent.maxAllowedForSize(if (finalMaxWidth == Int.MAX_VALUE) minWidth else finalMaxWidth)
            // A bounded incoming max height is reduced to heightLimit, while an unbounded one
            // stays Int.MAX_VALUE.
            val finalMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE

            // The minimum height is 0 unless heightLimit is negative.
            return MadMetricsEvent.createConstraints(minWidth, finalMaxWidth, Math.min(heightLimit, 0), finalMaxHeight)
        }

        // True when every corner has the same radius on both axes.
        fun hasUniformCorners(shape: RoundRect): Boolean {
            // Every radius component is compared with the top-left x value using exact float
            // equality, so tiny rounding differences count as different corners.
            val first = shape.topLeftCornerRadius
            return first.x == first.y &&
                first.x == shape.topRightCornerRadius.x && first.x == shape.topRightCornerRadius.y &&
                first.x == shape.bottomRightCornerRadius.x && first.x == shape.bottomRightCornerRadius.y &&
                first.x == shape.bottomLeftCornerRadius.x && first.x == shape.bottomLeftCornerRadius.y
        }

        /**
         * Order matters: SALE with DEVELOPMENT is tested before plain SALE. RENTAL ignores the
         * listing type, and matching is exact and case-sensitive, so null or any other value gives
         * null.
         */
        fun toFlowType(businessType: String?, listingType: String): FlowType? = when {
            businessType == "SALE" && listingType == "DEVELOPMENT" -> FlowType.DEVELOPMENT
            businessType == "RENTAL" -> FlowType.RENTAL
            businessType == "SALE" -> FlowType.SALE
            else -> null
        }

        /**
         * The block is cast without a check and run as a suspending SequenceScope receiver. Values
         * come from its yield calls, produced lazily as hasNext and next advance the iterator.
         */
        fun buildSequence(block: Function2<Any?, Any?, Any?>): Iterator<Any?> {
            @Suppress("UNCHECKED_CAST")
            return iterator(block as suspend SequenceScope<Any?>.() -> Unit)
        }

        /**
         * The receiver is cast to MadMetricsEventTracker when the event is sent, so any other
         * Analytics2 throws ClassCastException after the event is built.
         */
        fun Analytics2.sendSearchEvent(
            recommender: String?,
            version: String?,
            screenType: String?,
            extraContext: List<*>?,
            listingId: String,
            absolutePosition: Int,
            currentPage: Int,
            pageSize: Int,
        ) {
            // An unrecognized or null screenType gives PageCategory.NONE, and a null screenType
            // becomes an empty screen name. Each context item is stringified, and Pagination
            // always gets the literal 1 in its second and fourth arguments.
            ShowcaseClickEvent(
                pageCategory = when (screenType) {
                    "discoverScreen" -> PageCategory.DISCOVER_PAGE
                    "propertyDetailScreen" -> PageCategory.LISTING_DETAIL_PAGE
                    else -> PageCategory.NONE
                },
                showcase = Showcase(
                    recommender = recommender,
                    version = version,
                    screen = screenType.orEmpty(),
                    fromListingIds = extraContext?.map { it.toString() }
                ),
                listingId = listingId,
                listingPosition = absolutePosition,
                pagination = Pagination(currentPage, 1, pageSize, 1),
                source = Source(
                    type = SourceType.SHOWCASE
                )
            ).also {
                (this as MadMetricsEventTracker).sendWithProviders(it, null)
            }
        }

    }

    /**
     * Abstract hook that subclasses implement, and no code in this class calls it.
     */
    abstract fun onData(item: Payload)

    /**
     * Abstract hook for subclasses, and nothing in this class invokes it.
     */
    abstract fun onError(error: Throwable)

    /**
     * Every parameter except state is untyped, so callers and implementations have to agree on the
     * real types themselves.
     */
    abstract fun onEvent(
        state: Int,
        actionData: Any?,
        graph: Any?,
        extras: Any?,
    )
}
