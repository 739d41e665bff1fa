package app.memory

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** The strong (size-bounded) half of a bitmap memory cache. */
interface StrongBitmapCache {
    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
    fun get(key: MemoryCache.Key): MemoryCacheValue?
    fun trimMemory(level: Int)
    fun clearMemory()
}
