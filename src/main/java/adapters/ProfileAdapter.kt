/*
 * Bundles unrelated callbacks into one class: a rectangle shape, media retriever setup, a
 * phone-number input mask, profile-installer result logging, a SHA-256 digest factory, fixed
 * option values, a date-time query and flag lookups. The constructor's type code changes behaviour
 * only where a method branches on it, in queryFrom, toString and zza. Every other method acts the
 * same for any type. The only instance state is type, so calls do not affect each other. The
 * companion adds a static helper that turns tier names into labels.
 */
package adapters

import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import br.com.jalrelix.imoveis.commons.entity.Tier
import com.google.android.gms.internal.measurement.zznf
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznx
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpu
import com.google.gson.internal.ObjectConstructor
import digests.DigestHolder
import flags.FlagSupplier
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Locale
import kotlin.jvm.internal.Ref
import logging.ErrorLogger
import media.RetrieverInitializer
import options.Option
import org.threeten.bp.DateTimeException
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery
import pools.PoolFactory
import profileinstall.InstallerCallback
import providers.OptionProvider
import suppliers.ValueSupplier
import app.dispatch2.SlotHolder

class ProfileAdapter(val type: Int) :
    Shape,
    RetrieverInitializer,
    VisualTransformation,
    InstallerCallback,
    ObjectConstructor<Any>,
    OptionProvider,
    PoolFactory,
    TemporalQuery<Any?>,
    ValueSupplier,
    FlagSupplier {

    fun logThrowable(throwable: Throwable) {
        ErrorLogger.log(throwable)
    }

    /**
     * The data argument must be a ParcelFileDescriptor, or the cast fails with ClassCastException
     * before the retriever is touched; its raw file descriptor becomes the data source.
     */
    override fun initialize(retriever: MediaMetadataRetriever, data: Any?) {
        val pFD = data as ParcelFileDescriptor
        retriever.setDataSource(pFD.fileDescriptor)
    }

    /**
     * Each call wraps a new SHA-256 MessageDigest in a fresh DigestHolder, so holders never share
     * digest state; the checked NoSuchAlgorithmException is rethrown unchecked.
     */
    override fun create(): Any {
        return try {
            DigestHolder(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * The outline is always the full rectangle from the origin to size; layout direction and
     * density are ignored.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline = Outline.Rectangle(Rect(Offset.Zero, size))

    override fun optionZero(): Option = Option(0)

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun optionFour(): Option = Option(4)

    /**
     * Codes 1 to 8, 10 and 11 map to names; any other code, such as 9, yields an empty message.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are the failure results and go to the error log with data treated as
        // the cause, which may be null; all other codes log at debug level and ignore data.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    /**
     * Each call returns a new, empty ArrayDeque.
     */
    override fun construct(): Any = ArrayDeque<Any>()

    override fun queryFrom(temporal: TemporalAccessor): Any? {
        return when (type) {
            // For type 14 the result is an OffsetDateTime: one passed in is returned as is,
            // otherwise the offset is read first and then combined with a local date-time.
            14 -> {
                if (temporal is OffsetDateTime) {
                    temporal
                } else {
                    try {
                        val offset = ZoneOffset.from(temporal)
                        try {
                            OffsetDateTime.of(LocalDateTime.from(temporal), offset)
                        } catch (_: DateTimeException) {
                            // When no local date-time is available, the instant is used with the
                            // same offset; a failure here is still inside the outer try, so it
                            // gets the descriptive message below.
                            OffsetDateTime.ofInstant(Instant.from(temporal), offset)
                        }
                    } catch (_: DateTimeException) {
                        // A failure to read the offset or to build from either fallback ends here,
                        // with the temporal and its class named in the message.
                        throw DateTimeException(
                            "Unable to obtain OffsetDateTime from TemporalAccessor: " + temporal +
                                ", type " + temporal.javaClass.name
                        )
                    }
                }
            }
            else -> {
                // All other types return ZoneOffset.t applied to field G when the temporal
                // supports that field, and null otherwise.
                val field = ChronoField.G
                if (temporal.isSupported(field)) ZoneOffset.t(temporal.get(field)) else null
            }
        }
    }

    // Formats up to 11 digits as "(XX) XXXXX-XXXX"
    override fun filter(text: AnnotatedString): TransformedText {
        // Input longer than 11 characters is cut to its first 11 (indices 0 through 10); shorter
        // input is used whole.
        val phoneInput = if (text.text.length >= 11) {
            text.text.substring(IntRange(0, 10))
        } else text.text

        // The result is kept in a Ref.ObjectRef so the same reference can be handed to SlotHolder
        // below.
        val outputString = Ref.ObjectRef<String>()
        outputString.element = ""

        // Separators go before positions 0, 2 and 7: 11987654321 becomes (11) 98765-4321, 119
        // becomes (11) 9, and empty input gives an empty string.
        for (i in phoneInput.indices) {
            if (i == 0) {
                outputString.element += "("
            }
            if (i == 2) {
                outputString.element += ") "
            }
            if (i == 7) {
                outputString.element += "-"
            }
            outputString.element += phoneInput[i]
        }

        // SlotHolder gets the built string, the trimmed input and 4, and serves as the offset
        // mapping that TransformedText needs between input and formatted positions.
        return TransformedText(
            AnnotatedString(outputString.element),
            SlotHolder(outputString, phoneInput, 4)
        )
    }

    override fun optionTwo(): Option = Option(2)

    /**
     * Only type 1 reports itself as RectangleShape; every other type uses the default Object
     * string.
     */
    override fun toString(): String {
        return when (type) {
            1 -> "RectangleShape"
            else -> super<Any>.toString()
        }
    }

    // The type selects which measurement flag value is supplied
    override fun zza(): Any {
        // Types 18 to 27 each call one fixed accessor, and 21 and 25 convert their result to Int;
        // any other type falls back to zzpu.zze().
        return when (type) {
            18 -> zzpn.zzf()
            19 -> zznx.zzc()
            20 -> zznf.zza()
            21 -> zzng.zzk().toInt()
            22 -> zzng.zzs()
            23 -> zzng.zzg()
            24 -> zzng.zzd()
            25 -> zzng.zzi().toInt()
            26 -> zzng.zzaz()
            27 -> zzpn.zzc()
            else -> zzpu.zze()
        }
    }

    companion object {

        @JvmField
        var instance: ProfileAdapter? = null

        @JvmStatic
        fun tierLabel(tierName: String?): String {
            var label = "NO TIER"
            if (tierName != null && tierName.length > 0) {
                try {
                    val locale = Locale.ROOT
                    val upperName = tierName.uppercase(locale)
                    label = Tier.valueOf(upperName).label.uppercase(locale)
                } catch (e: Exception) {
                    // Unknown tier names keep the default label
                }
            }
            return label
        }
    }
}
