/*
 * Pairs a bitmap with an extras map and compares by value on both fields. The hash is bitmap hash
 * times 31 plus extras hash, so equal values hash alike.
 */
package app.memory

import android.graphics.Bitmap

class MemoryCacheValue(
    val bitmap: Bitmap,
    val extras: Map<String, Any?>,
) {
    override fun hashCode(): Int {
        return bitmap.hashCode() * 31 + extras.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemoryCacheValue) return false
        return bitmap == other.bitmap && extras == other.extras
    }

    override fun toString(): String {
        val extras = this.extras
        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
