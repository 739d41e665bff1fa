package helper

import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.view.inputmethod.InputConnection

import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zzod
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.internal.measurement.zzpz
import com.google.gson.internal.ObjectConstructor
import com.jalderex.banner.core.enums.BannerDisplayMessageType

import contract.HelperContract

import kotlin.math.max
import kotlin.math.min

import okio.ByteString
import okio.checkOffsetAndCount
import okio.internal.decodeHexDigit

import org.json.JSONObject
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

import supplier.ValueSupplier

import temporal.Queries
import temporal.QueryTarget
import temporal.ValueQuery

import text.CodePointSpan

/**
 * The variant picks what get() returns; other members ignore it.
 */
open class MultiHelper : HelperContract, androidx.compose.ui.text.font.i_2, ObjectConstructor<Any>, ValueQuery,
    ValueSupplier {
    @JvmField
    val variant: Int

    constructor(variant: Int) {
        this.variant = variant
    }

    constructor() {
        // Variant 16 is outside 18..28, so get() takes its else branch.
        variant = 16
    }

    // Stores the request JSON in the bundle after checking that it parses as a JSON object.
    constructor(requestJson: String, bundle: Bundle) {
        // Variant 17 also takes the else branch of get().
        variant = 17
        // Empty text is rejected before parsing; JSONObject throws on arrays or malformed text, so
        // only object text passes.
        val isValidJson = requestJson.isNotEmpty() && try {
            JSONObject(requestJson)
            true
        } catch (e: Exception) {
            false
        }
        require(isValidJson) { "requestJson must not be empty, and must be a valid JSON" }
        bundle.putString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON", requestJson)
    }

    open val isNested: Boolean
        get() = this is UnitTypeSelectorViewModel

    open fun applyOffset(
        rawStartOffset: Float,
        visibleDistance: Float,
        lookaheadOffset: Float,
        offsetAnimation: OutlinePath
    ) {
        // Only rawStartOffset is used; the other arguments are ignored here.
        offsetAnimation.lineTo(rawStartOffset, 0f)
    }

    open fun resolveOffset(initialOffset: Long): Long = -1L

    open fun supportsSpans(editable: Spannable?): Boolean = false

    /**
     * LinkedHashMap keeps keys in insertion order.
     */
    override fun construct(): Any = LinkedHashMap<Any?, Any?>()

    // Yields the zone of the target unless it is missing or only an offset.
    override fun queryFrom(target: QueryTarget): Any? {
        // A ZoneOffset is excluded, so only region-based zone ids are returned.
        val id = target.query(Queries.ZONE_ID) as ZoneId?
        return if (id == null || id is ZoneOffset) null else id
    }

    // Returns the value selected by the variant.
    override fun get(): Any? {
        // Variants outside 18..28, including 16 and 17, use the else branch.
        return when (variant) {
            18 -> zzng.zza()
            19 -> zzng.zzae().toInt()
            20 -> zzod.zzb()
            21 -> zzpn.zzg()
            22 -> zzng.zzab()
            23 -> zzng.zzv()
            24 -> zzng.zzw()
            25 -> zzng.zzn().toInt()
            26 -> zzng.zzax()
            27 -> zzng.zzo().toInt()
            28 -> zzpz.zzb()
            else -> zzpu.zzd()
        }
    }
}

fun decodeBase64(base64: String): ByteString? {
    // Ignore trailing '=' padding and whitespace, then compute the exact final
    // size to reduce array copy to the minimum.
    var limit: Int = base64.length
    loop@ while (limit > 0) {
        when (base64[limit - 1]) {
            '=', '\n', '\r', ' ', '\t' -> limit--
            else -> break@loop
        }
    }

    // Long math keeps limit * 6 from overflowing Int. For "TWE=", limit is 3, so 18 bits give 2
    // bytes. Inner whitespace makes this an overestimate.
    val decoded = ByteArray((limit * 6L / 8L).toInt())
    var outCount = 0
    var inCount = 0

    var word = 0
    for (pos in 0 until limit) {
        val c = base64[pos]

        // Both the standard alphabet and the URL-safe '-' and '_' are accepted.
        val bits = when (c) {
            in 'A'..'Z' -> c - 'A' // 0 - 25
            in 'a'..'z' -> c - 'a' + 26 // 26 - 51
            in '0'..'9' -> c - '0' + 52 // 52 - 61
            '+', '-' -> 62
            '/', '_' -> 63
            '\n', '\r', ' ', '\t' -> continue
            else -> return null
        }

        // Append this char's 6 bits to the word.
        word = word shl 6 or bits

        inCount++
        if (inCount % 4 == 0) {
            // We've encountered 4 characters (24 bits). Write out 3 bytes.
            decoded[outCount++] = (word shr 16).toByte()
            decoded[outCount++] = (word shr 8).toByte()
            decoded[outCount++] = word.toByte()
        }
    }

    val lastWordChars: Int = inCount % 4
    when (lastWordChars) {
        1 -> {
            // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
            return null
        }

        2 -> {
            // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
            word = word shl 12
            decoded[outCount++] = (word shr 16).toByte()
        }

        3 -> {
            // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
            word = word shl 6
            decoded[outCount++] = (word shr 16).toByte()
            decoded[outCount++] = (word shr 8).toByte()
        }
    }

    // If we sized our out array perfectly, we're done.
    if (outCount == decoded.size) return ByteString(decoded)

    // Copy the decoded bytes to a new, right-sized array.
    return ByteString(decoded.copyOf(outCount))
}

fun decodeHex(hex: String): ByteString {
    // Odd lengths fail, because each byte needs two digits.
    require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

    val result = ByteArray(hex.length / 2)
    for (i in result.indices) {
        // The first digit is the high nibble, so "a5" gives 0xA0 + 0x05 = 0xA5.
        val d1 = decodeHexDigit(hex[i * 2]) shl 4
        val d2 = decodeHexDigit(hex[i * 2 + 1])
        result[i] = (d1 + d2).toByte()
    }
    return ByteString(result)
}

fun encodeUtf8(value: String): ByteString {
    val s = ByteString(value.toByteArray(Charsets.UTF_8))
    // Keeps the source string alongside its UTF-8 bytes.
    s.utf8 = value
    return s
}

/**
 * Deletes text around a collapsed cursor, counted in chars or, with [inCodePoints], in code points.
 * The range is widened to cover every [CodePointSpan] it touches; text is only deleted, and true
 * returned, when at least one such span is found.
 */
fun deleteSurroundingCodePoints(
    connection: InputConnection?,
    editable: Editable?,
    beforeLength: Int,
    afterLength: Int,
    inCodePoints: Boolean
): Boolean {
    if (editable == null || connection == null || beforeLength < 0 || afterLength < 0) return false

    var start = Selection.getSelectionStart(editable)
    var end = Selection.getSelectionEnd(editable)
    // Selection.getSelectionStart and getSelectionEnd return -1 when the text has no selection.
    if (start == -1 || end == -1 || start != end) {
        // Only a collapsed cursor is handled.
        return false
    }

    if (inCodePoints) {
        // Walk backwards by code points; -1 marks an out-of-range position or a broken surrogate pair.
        var remaining = max(beforeLength, 0)
        if (start < 0 || editable.length < start || remaining < 0) {
            start = -1
        } else {
            var waitingForHighSurrogate = false
            while (remaining != 0) {
                start--
                if (start < 0) {
                    // Reaching the start is fine unless a low surrogate still lacks its high half.
                    // Otherwise fewer code points than asked are covered.
                    start = if (waitingForHighSurrogate) -1 else 0
                    break
                }
                val c = editable[start]
                if (waitingForHighSurrogate) {
                    if (!Character.isHighSurrogate(c)) {
                        start = -1
                        break
                    }
                    remaining--
                    waitingForHighSurrogate = false
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                } else if (Character.isHighSurrogate(c)) {
                    // Walking backwards, a high surrogate with no low surrogate after it is
                    // unpaired, so the request fails.
                    start = -1
                    break
                } else {
                    // With "a😀" and the cursor at the end, the low half is seen first, then its
                    // high half. start moves back 2 chars for 1 code point.
                    waitingForHighSurrogate = true
                }
            }
        }

        // Walk forwards by code points in the same way.
        var remainingAfter = max(afterLength, 0)
        val length = editable.length
        if (end < 0 || length < end || remainingAfter < 0) {
            end = -1
        } else {
            var waitingForLowSurrogate = false
            while (remainingAfter != 0) {
                // The end of the text stops the walk early; it fails only midway through a pair.
                if (end >= length) {
                    if (waitingForLowSurrogate) {
                        end = -1
                    }
                    break
                }
                val c = editable[end]
                if (waitingForLowSurrogate) {
                    if (!Character.isLowSurrogate(c)) {
                        end = -1
                        break
                    }
                    remainingAfter--
                    end++
                    waitingForLowSurrogate = false
                } else if (!Character.isSurrogate(c)) {
                    remainingAfter--
                    end++
                } else if (Character.isLowSurrogate(c)) {
                    // A low surrogate met first has no high half before it.
                    end = -1
                    break
                } else {
                    end++
                    waitingForLowSurrogate = true
                }
            }
        }

        if (start == -1 || end == -1) return false
    } else {
        // In char mode the range is clamped to the text and may split a pair.
        start = max(start - beforeLength, 0)
        end = min(end + afterLength, editable.length)
    }

    // Widen the range so that every touched span is deleted as a whole.
    val spans = editable.getSpans(start, end, CodePointSpan::class.java)
    // With no CodePointSpan in range, nothing is deleted and false is returned.
    if (spans != null && spans.isNotEmpty()) {
        for (span in spans) {
            val s = editable.getSpanStart(span)
            val e = editable.getSpanEnd(span)
            start = min(s, start)
            end = max(e, end)
        }

        // Span bounds can widen the range, so it is clamped to the text again.
        start = max(start, 0)
        end = min(end, editable.length)
        // The batch edit reports the deletion to the input method as one change.
        connection.beginBatchEdit()
        editable.delete(start, end)
        connection.endBatchEdit()
        return true
    }

    return false
}

fun ofBytes(bytes: ByteArray): ByteString {
    val length = bytes.size
    checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
    // Copies the array, so later writes to bytes do not change the result.
    return ByteString(bytes.copyOfRange(0, length))
}

fun String?.toDisplayMessageType(): BannerDisplayMessageType {
    // Matching is case-sensitive; null and unknown names give UNSUPPORTED.
    return when (this) {
        "BANNER" -> BannerDisplayMessageType.BANNER
        "IMAGE_ONLY" -> BannerDisplayMessageType.IMAGE_ONLY
        "MODAL" -> BannerDisplayMessageType.MODAL
        "CARD" -> BannerDisplayMessageType.CARD
        else -> BannerDisplayMessageType.UNSUPPORTED
    }
}
