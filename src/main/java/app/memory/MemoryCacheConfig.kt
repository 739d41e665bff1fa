/*
 * Fixes image memory cache settings once, at construction: a size fraction of 0.15 on low-RAM
 * devices and 0.2 otherwise, with hardware and RGB565 bitmaps both always allowed. A missing
 * ActivityManager makes the !! throw, which also falls back to 0.2.
 */
package app.memory

import android.app.ActivityManager
import android.content.Context
import androidx.core.content.ContextCompat

class MemoryCacheConfig {
    val sizeFraction: Double

    val allowHardware: Boolean

    val allowRgb565: Boolean

    constructor(context: Context) {
        // Low-RAM devices get a smaller share; any failure keeps the default fraction.
        sizeFraction =
            try {
                val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                if (activityManager.isLowRamDevice) 0.15 else 0.2
            } catch (e: Exception) {
                0.2
            }
        allowHardware = true
        allowRgb565 = true
    }
}
