/*
 * Collects many unrelated callback interfaces in one class, each method a thin adapter over an
 * Android, Glide, Gson, threeten, Compose or Dynamite call: bitmap allocation, inset padding, a
 * loader factory, a list constructor, an epoch-day query and a square-metre text transformation.
 * Each method works on its arguments alone. The only instance state is the final serviceId, and
 * only zza() reads it. The companion adds a signed interpolation helper, an enum mapping and a
 * nullable shared instance, and no call order is required.
 */
package bridge

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils.RelativePadding
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznx
import com.google.android.gms.internal.measurement.zzoe
import com.google.android.gms.internal.measurement.zzop
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpo
import com.google.gson.internal.ObjectConstructor
import com.jalderex.analytics.entity.AnalyticsOrigin
import com.jalderex.madmetrics.model.consumers.Origin
import app.dispatch2.r_2
import ep.c_2
import java.io.InputStream
import java.util.Arrays
import kotlin.NoWhenBranchMatchedException
import kotlin.text.Regex
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoField
import palette.ColorPalette
import com.google.android.gms.dynamite.DynamiteModule
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import org.threeten.bp.temporal.TemporalQuery
import app.model.parcel.t_2
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener

open class MultiServiceAdapter(
    @JvmField val serviceId: Int
) : q3.b_2,
    VisualTransformation,
    ObjectConstructor<Any>,
    c_2,
    OnApplyWindowInsetsListener,
    o9.a_2,
    DynamiteModule.VersionPolicy.IVersions,
    ModelLoaderFactory<GlideUrl, InputStream>,
    uf.a_2,
    TemporalQuery<Any?>,
    t_2 {

    /**
     * a and d do the same thing: each allocates a new bitmap of the requested size and config.
     * After b recycles a bitmap, that bitmap can no longer be drawn.
     */
    override fun a(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, config)
        return bitmap
    }

    override fun b(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun c(level: Int) {
        return
    }

    override fun d(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, config)
        return bitmap
    }

    override fun e(): ColorPalette {
        return ColorPalette(1)
    }

    /**
     * The two IVersions methods only delegate to DynamiteModule, with zzb reporting the version of
     * the module bundled locally.
     */
    override fun zza(context: Context, moduleName: String, flag: Boolean): Int {
        val x = DynamiteModule.zza(context, moduleName, flag)
        return x
    }

    override fun g(): ColorPalette {
        return ColorPalette(5)
    }

    override fun teardown() {
        return
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat, initialPadding: RelativePadding): WindowInsetsCompat {
        // Only the bottom edge gains an inset, and top keeps its initial value. Each sum is
        // written into initialPadding itself, not into a copy.
        initialPadding.bottom += insets.systemWindowInsetBottom
        // 1 is View.LAYOUT_DIRECTION_RTL.
        val rtl = if (v.layoutDirection == 1) {
            1
        } else {
            0
        }
        val left = insets.systemWindowInsetLeft
        val right = insets.systemWindowInsetRight
        // In right-to-left layout the start edge is the right side. Start therefore takes the
        // right inset and end the left.
        initialPadding.start += if (rtl != 0) right else left
        initialPadding.end += if (rtl != 0) left else right
        // These are relative paddings (start, top, end, bottom). The sums are stored back into
        // initialPadding.
        v.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom)
        return insets
    }

    override fun zzb(context: Context, moduleName: String): Int {
        val x = DynamiteModule.getLocalVersion(context, moduleName)
        return x
    }

    override fun k(outState: Bundle) {
        // Level 3 is Log.DEBUG, so the message appears only when that tag is enabled for debug
        // output; outState is never read.
        val isEnabled1 = Log.isLoggable("FirebaseCrashlytics", 3)
        if (isEnabled1 ) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
        return
    }

    override fun build(registry: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
        // Asks the registry for its GlideUrl-to-InputStream loader and returns it wrapped in
        // s9.b_2.
        val x = registry.build(GlideUrl::class.java, InputStream::class.java)
        val loader = s9.b_2(x)
        return loader
    }

    override fun construct(): Any {
        // Each call returns a new empty mutable list, so two deserialized values never share one
        // list.
        val arr = ArrayList<Any>()
        return arr
    }

    override fun queryFrom(temporal: org.threeten.bp.temporal.TemporalAccessor): Any? {
        // A temporal without an epoch day, such as a LocalTime, yields null instead of an
        // exception, while a LocalDate or LocalDateTime yields its date.
        val field = ChronoField.EPOCH_DAY
        val date: LocalDate?
        val x = temporal.isSupported(field)
        if (x) {
            date = LocalDate.ofEpochDay(temporal.getLong(field))
        } else {
            date = null
        }
        return date
    }

    // Strips leading zeros (an empty or all-zero value shows as "0") and appends the square-metre unit.
    override fun filter(text: AnnotatedString): TransformedText {
        // "007" becomes "7 m²", while "000" and "" both become "0 m²".
        var obj: String = text.text
        if (obj.length == 0 || Regex("0+").matches(obj)) {
            obj = "0"
        } else {
            val trimmed = obj.trimStart('0')
            obj = if (trimmed.length == 0) "0" else trimmed
        }
        val text2 = "$obj m\u00b2"
        // Compose needs this OffsetMapping to translate cursor positions, because the shown text
        // drops leading zeros and adds the unit, so it is built from the trimmed digits and the
        // original text.
        val transformations = r_2(obj, text)
        val text3 = AnnotatedString(text2)
        return TransformedText(text3, transformations)
    }

    override fun p(): ColorPalette {
        return ColorPalette(3)
    }

    /**
     * Picks one measurement call by serviceId, so 18 through 27 each map to their own call and any
     * other id falls back to zzpo.zzb(). For 21, 24 and 25 the result is converted with toInt().
     */
    override fun zza(): Any? {
        val result: Any? = when (this.serviceId) {
            18 -> zzpn.zzj()
            19 -> zznx.zza()
            20 -> zzop.zza()
            21 -> zzng.zzam().toInt()
            22 -> zzng.zze()
            23 -> zzng.zzal()
            24 -> zzph.zzc().toInt()
            25 -> zzng.zzq().toInt()
            26 -> zzpn.zzd()
            27 -> zzoe.zzb()
            else -> zzpo.zzb()
        }
        return result
    }

    companion object {
        /**
         * Starts as null, so readers must check for null.
         */
        @JvmField
        var sharedInstance: MultiServiceAdapter? = null

        // Piecewise-linear lookup of |value| in xp -> fp, keeping the sign of value;
        // past the last point it extrapolates along the line through the origin.
        @JvmStatic
        fun interpolate(value: Float, xp: FloatArray, fp: FloatArray): Float {
            // For xp = [1, 2, 4] and fp = [10, 20, 40], a value of -3 gives x = 3 between 2 and 4,
            // so t = 0.5 and the result is -(20 + 0.5 * 20) = -30. A value of 8 gives 8 * 40 / 4 =
            // 80, and a value of 0 always gives 0.
            var ratio: Float
            val x = Math.abs(value)
            val signum = Math.signum(value)
            // Binary search needs xp sorted ascending and non-empty, and fp must be at least as
            // long as xp.
            val insertionIndex = Arrays.binarySearch(xp, x)
            val res: Float
            if (insertionIndex >= 0) {
                res = signum * fp[insertionIndex]
            } else {
                // A miss returns -(insertionPoint) - 1, so insertionPoint is the index of the
                // first point greater than x.
                val insertionPoint = -insertionIndex - 1
                res = if (insertionPoint > xp.size - 1) {
                    val lastIndex = xp.size - 1
                    val lastFp = fp[lastIndex]
                    val lastXp = xp[xp.size - 1]
                    if (lastXp != 0f) {
                        value * (lastFp / lastXp)
                    } else {
                        0f
                    }
                } else {
                    val bottomXp: Float
                    val bottomFp: Float
                    val topXp: Float
                    val topFp: Float
                    // Below the first point, the line runs from the origin to (xp[0], fp[0]), so
                    // 0.5 in the example gives 5.
                    if (insertionPoint == 0) {
                        bottomXp = 0.0f
                        bottomFp = 0.0f
                        topXp = xp[0]
                        topFp = fp[0]
                    } else {
                        bottomXp = xp[insertionPoint - 1]
                        bottomFp = fp[insertionPoint - 1]
                        topXp = xp[insertionPoint]
                        topFp = fp[insertionPoint]
                    }
                    val diffXp = topXp - bottomXp
                    // Repeated x points would divide by zero, so t becomes 0 and the lower point's
                    // fp is used.
                    ratio = if (diffXp == 0f) {
                        0f
                    } else {
                        (x - bottomXp) / diffXp
                    }
                    val t = Math.max(0f, Math.min(1f, ratio))
                    val diffFp = topFp - bottomFp
                    signum * (bottomFp + t * diffFp)
                }

            }
            return res
        }

        @JvmStatic
        fun toOrigin(origin: AnalyticsOrigin): Origin {
            // Each constant maps to the Origin constant of the same name, and any other constant
            // throws, so a new AnalyticsOrigin constant needs a branch here.
            val res: Origin = when(origin) {
                AnalyticsOrigin.CONTACT -> {
                    Origin.CONTACT
                }
                AnalyticsOrigin.CARD -> {
                    Origin.CARD
                }
                AnalyticsOrigin.DETAIL_PAGE -> {
                    Origin.DETAIL_PAGE
                }
                AnalyticsOrigin.BACK_TO_MODAL -> {
                    Origin.BACK_TO_MODAL
                }
                AnalyticsOrigin.CONTACTED_LIST -> {
                    Origin.CONTACTED_LIST
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return res
        }
    }

}
