/*
 * Supplies a square size for the device's display, using the larger of its pixel width and height
 * so one value fits either orientation.
 */
package display.size

import android.content.Context

/**
 * Implementation of a [SizeProvider] that gets its size from the resources.
 */
internal class ScreenSizeProvider(
    private val context: Context,
) : SizeProvider {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ScreenSizeProvider && context == other.context
    }

    override fun hashCode() = context.hashCode()

    override suspend fun getSize(): Size {
        val displayMetrics = context.resources.displayMetrics
        // For example, a 1080x2400 display gives 2400 by 2400.
        val size = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val dimension = coil.size.Dimension(size)
        return Size(dimension, dimension)
    }
}
