/*
 * Packs several unrelated helpers into one mutable object, with width and height reused as each
 * helper's two integers. The constructor used decides what payload holds: a byte grid, a text
 * canvas of StringBuilder rows, a tween spec, an offset mapping, a view for insets, a bitmap
 * source or an Android Context. Most methods cast payload to the type they expect, so calling one
 * that does not match how the object was built fails at the cast. The Context form caches two
 * lookups in width and height under synchronization, and reset() zeroes both so that they are
 * looked up again.
 */
package app.buffer

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import androidx.compose.foundation.text.validateOriginalToTransformed
import androidx.compose.foundation.text.validateTransformedToOriginal
import androidx.compose.ui.text.input.OffsetMapping
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import app.graphics.BitmapSource
import app.util2.BridgeWebChromeClient

/**
 * Mehrzweck-Hilfsklasse: [kind] legt fest, wofür [width], [height] und [payload] genutzt werden.
 */
class PackedBuffer : VectorizedDurationBasedAnimationSpec<AnimationVector>, OffsetMapping, OnApplyWindowInsetsListener {

    val kind: Int
    var width: Int = 0
    var height: Int = 0
    var payload: Any? = null

    /**
     * In the Context form, width caches the getVersionCode() result and height caches the
     * resolveIidPackage() result, and 0 in either means not yet looked up.
     */
    constructor(context: android.content.Context) {
        kind = 4
        height = 0
        payload = context
    }

    /**
     * In the tween form, width is the duration and height the delay in milliseconds, exposed
     * through durationMillis and delayMillis. The animation calls are delegated to the wrapped
     * spec.
     */
    constructor(width: Int, height: Int, easing: Easing) {
        kind = 1
        this.width = width
        this.height = height
        val buffer = FloatTweenSpec(width, height, easing)
        payload = VectorizedFloatAnimationSpec<AnimationVector>(buffer)
    }

    constructor(buffer: Any, width: Int, height: Int, kind: Int) {
        this.kind = kind
        payload = buffer
        this.width = width
        this.height = height
    }

    /**
     * kind takes the bitDepth value. 6 builds height rows of width spaces, 9 stores no payload,
     * and any other value builds a zeroed height-by-width byte grid, which toString() draws only
     * when kind is 0.
     */
    constructor(width: Int, height: Int, bitDepth: Int) {
        kind = bitDepth
        when (bitDepth) {
            9 -> {
                this.payload = null
                this.width = width
                // height keeps its low three bits, and 0 becomes 8, so the result lies in 1 to 8.
                // For example, 13 gives 5 and 16 gives 8.
                this.height = height and 7
                if (this.height == 0) this.height = 8
            }

            6 -> {
                this.width = width
                this.height = height
                payload = Array(height) {
                    StringBuilder(width).apply { repeat(width) { append(' ') } }
                }
            }

            else -> {
                payload = Array(height) { ByteArray(width) }
                this.width = width
                this.height = height
            }
        }
    }

    constructor(bitDepth: Int) {
        kind = bitDepth
        when (bitDepth) {
            9 -> {
                // Holds 256 null slots. For any other bitDepth, payload stays null and both fields
                // stay 0.
                payload = arrayOfNulls<PackedBuffer>(256)
                width = 0
                height = 0
            }
        }
    }

    constructor(startX: Int, endX: Int, bitmap: BitmapSource) {
        kind = 2
        width = startX
        height = endX
        payload = bitmap
    }

    constructor(image: View, coordinate: Int, aboveAllText: Int) {
        kind = 5
        width = coordinate
        payload = image
        height = aboveAllText
    }

    /**
     * The grid is indexed row first, so row must lie below height and column below width, or the
     * array access throws.
     */
    fun getByte(column: Int, row: Int): Byte {
        val buffer = payload as Array<ByteArray>
        return buffer[row][column]
    }

    fun reset() {
        width = 0
        height = 0
    }

    /**
     * Validates the delegated result only for offsets 0 through height, with width passed as the
     * transformed length. Offsets outside that range are returned unchecked.
     */
    override fun originalToTransformed(col: Int): Int {
        val buffer = payload as OffsetMapping
        val result = buffer.originalToTransformed(col)
        if (col in 0..height) {
            validateOriginalToTransformed(result, width, col)
        }
        return result
    }

    fun setByte(column: Int, row: Int, value: Int) {
        val buffer = payload as Array<ByteArray>
        buffer[row][column] = value.toByte()
    }

    fun setBoolean(column: Int, row: Int, value: Boolean) {
        val buffer = payload as Array<ByteArray>
        buffer[row][column] = if (value) 1 else 0
    }

    override fun getValueFromNanos(timeNanos: Long, firstVal: AnimationVector, cache: AnimationVector, animatable: AnimationVector): AnimationVector {
        val bias = payload as VectorizedFloatAnimationSpec<AnimationVector>
        return bias.getValueFromNanos(timeNanos, firstVal, cache, animatable)
    }

    /**
     * Each line of text goes to canvas row startCol + lineIndex, so three lines touch rows
     * startCol to startCol + 2. A row past the canvas throws.
     */
    fun setLines(startCol: Int, endCol: Int, text: String) {
        text.split('\n').forEachIndexed { lineIndex, line ->
            val buffer = payload as Array<StringBuilder>
            val builder = buffer[lineIndex + startCol]
            val from = com.jakewharton.picnic.t_2.c(endCol, builder)
            val to = com.jakewharton.picnic.t_2.c(com.jakewharton.picnic.t_2.b(line) + endCol, builder)
            builder.replace(from, to, line)
        }
    }

    override fun transformedToOriginal(row: Int): Int {
        val buffer = payload as OffsetMapping
        val result = buffer.transformedToOriginal(row)
        if (row in 0..width) {
            validateTransformedToOriginal(result, height, row)
        }
        return result
    }

    /**
     * Caches the com.google.android.gms version code in width. If the package is missing, the
     * failure is logged and 0 is returned, so the next call tries again.
     */
    @Synchronized
    fun getVersionCode(): Int {
        if (width == 0) {
            val context = payload as android.content.Context
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = BridgeWebChromeClient.forContext(context).getPackageInfo("com.google.android.gms", 0)
            } catch (exception: PackageManager.NameNotFoundException) {
                Log.w("Metadata", "Failed to find package $exception")
            }
            packageInfo?.let {
                width = it.versionCode
            }
        }
        return width
    }

    /**
     * When the permission check reports denied, returns 0 without caching. Otherwise it caches and
     * returns 2 whether or not a TOKEN_REQUEST receiver exists, logging a warning when none does.
     */
    @Synchronized
    fun resolveIidPackage(): Int {
        if (height != 0) {
            return height
        }
        val context = payload as android.content.Context
        val pm = context.packageManager
        val firebase = BridgeWebChromeClient.forContext(context)
        val permission = firebase.context.packageManager.checkPermission(
            "com.google.android.c2dm.permission.SEND",
            "com.google.android.gms"
        )
        if (permission == PackageManager.PERMISSION_DENIED) {
            Log.e("Metadata", "Google Play services missing or without correct permission.")
            return 0
        }
        val intent = Intent("com.google.iid.TOKEN_REQUEST")
        intent.setPackage("com.google.android.gms")
        val receivers = pm.queryBroadcastReceivers(intent, 0)
        if (receivers == null || receivers.isEmpty()) {
            Log.w("Metadata", "Failed to resolve IID implementation package, falling back")
            height = 2
            return 2
        }
        height = 2
        return 2
    }

    /**
     * The top inset is added to both values. For example, width 56, height 0 and a 24 px inset
     * give a view height of 80 and top padding of 24. A negative width leaves the view height
     * untouched.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val type = insets.getInsets(7)
        val top = type.top
        val margin = width
        val view = payload as View
        if (margin >= 0) {
            val params = view.layoutParams
            params.height = margin + top
            view.layoutParams = params
        }
        view.setPadding(
            view.paddingLeft,
            height + top,
            view.paddingRight,
            view.paddingBottom
        )
        return insets
    }

    override val delayMillis: Int get() = height

    /**
     * Kind 0 writes two characters per cell and a newline after each row, so a one-row grid
     * holding 1 and 0 gives " 1 0" and a newline. Kind 6 joins rows with height - 1 newlines.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> {
                val builder = StringBuilder(width * 2 * height + 2)
                val buffer = payload as Array<ByteArray>
                for (y in 0 until height) {
                    for (c in 0 until width) {
                        val value = buffer[y][c]
                        when (value.toInt()) {
                            0 -> builder.append(" 0")
                            1 -> builder.append(" 1")
                            else -> builder.append("  ")
                        }
                    }
                    builder.append('\n')
                }
                builder.toString()
            }

            6 -> {
                val buffer = payload as Array<StringBuilder>
                val totalLength = height - 1 + buffer.sumBy { it.length }
                val builder = StringBuilder(totalLength)
                buffer.forEachIndexed { index, builderPart ->
                    if (index > 0) {
                        builder.append('\n')
                    }
                    builder.append(builderPart)
                }
                builder.toString()
            }

            else -> super.toString()
        }
    }

    override fun getVelocityFromNanos(time: Long, from: AnimationVector, cache: AnimationVector, length: AnimationVector): AnimationVector {
        val bias = payload as VectorizedFloatAnimationSpec<AnimationVector>
        return bias.getVelocityFromNanos(time, from, cache, length)
    }

    override val durationMillis: Int get() = width
}
