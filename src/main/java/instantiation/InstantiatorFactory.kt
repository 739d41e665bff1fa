/*
 * Implements many callback and factory interfaces in one class, and most of its overrides do
 * nothing or return null. The working parts are a set of path helpers, a gson object constructor
 * that yields a fresh LinkedTreeMap, and a zone query. Two casts read the rank and the flag from a
 * RankedItem. An Objenesis strategy picks an instantiator from the running VM's name and version.
 */
package instantiation

import android.graphics.Bitmap
import app.memory.MemoryCacheValue
import app.memory.StrongBitmapCache
import app.model.parcel.ValueSupplier
import bitmapinfo.BitmapDetails
import bitmaps.BitmapCallback
import callbacks.ValueCallback
import com.google.android.gms.common.api.Result
import com.google.android.gms.common.internal.PendingResultUtil
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import java.io.File
import java.io.NotSerializableException
import java.io.Serializable
import okio.Path
import okio.Path.Companion.toPath
import org.objenesis.ObjenesisException
import org.objenesis.instantiator.ObjectInstantiator
import org.objenesis.instantiator.android.Android10Instantiator
import org.objenesis.instantiator.android.Android17Instantiator
import org.objenesis.instantiator.android.Android18Instantiator
import org.objenesis.instantiator.basic.AccessibleInstantiator
import org.objenesis.instantiator.basic.ObjectInputStreamInstantiator
import org.objenesis.instantiator.gcj.GCJInstantiator
import org.objenesis.instantiator.perc.PercInstantiator
import org.objenesis.instantiator.sun.SunReflectionFactoryInstantiator
import org.objenesis.instantiator.sun.UnsafeFactoryInstantiator
import org.objenesis.strategy.InstantiatorStrategy
import org.objenesis.strategy.PlatformDescription
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQueries
import org.threeten.bp.temporal.TemporalQuery
import ranked.RankedItem

class InstantiatorFactory (val kind:Int): PendingResultUtil.ResultConverter<Result, Any?>, ObjectConstructor<Any>, ValueCallback, StrongBitmapCache, InstantiatorStrategy, BitmapCallback, TemporalQuery<ZoneId?>, ValueSupplier {

    companion object {

        @JvmStatic
        fun fileToPath(file: File): Path {
            // The file's string form is passed through without normalization, so segments such as
            // .. are kept.
            return toPath(file.toString(), false)
        }

        /** Converts [str] to a [Path], normalizing it when [normalize] is set. */
        @JvmStatic
        fun toPath(
            str: String,
            normalize: Boolean
        ): Path {
            return str.toPath(normalize)
        }

    }


    /**
     * Cache writes are dropped and get always returns null, so every lookup through this object
     * misses.
     */
    override fun set(key: coil.memory.MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
    }

    override fun convert(request: Result): Any? {
        return null
    }

    override fun trimMemory(level: Int) {
    }

    /**
     * Values and bitmaps reported to these callbacks are ignored.
     */
    override  fun onValue(level: Any?) {
    }

    override fun get(key: coil.memory.MemoryCache.Key): MemoryCacheValue? {
        return null
    }

    override fun onBitmap(bitmap: Bitmap, info: BitmapDetails) {
    }

    override fun clearMemory() {
    }

    fun rankOf(item: Any?): Int {
        // Any item that is not a RankedItem makes this cast throw.
        return (item as RankedItem).rank
    }

    fun isFlagged(item: Any?): Boolean {
        val cue: RankedItem = item as RankedItem
        return cue.flagged
    }

    override fun construct(): Any {
        // Each call returns a new empty map, so constructed objects never share state.
        return LinkedTreeMap<Any, Any>()
    }

    /**
     * Returns the ZoneId the query yields; null passes through.
     */
    override fun queryFrom(reader: TemporalAccessor): ZoneId? {
        return reader.query(TemporalQueries.zoneId())
    }

    /**
     * Values 18 to 28 each selected one of the measurement SDK's internal flag readers, which have
     * no public form; nothing builds an instance of those kinds, so every kind yields null.
     */
    override fun supply(): Any? {
        return null
    }

    /** Picks an instantiator suited to the running VM. */
    override fun <T> newInstantiatorOf(type: Class<T>): ObjectInstantiator<T> {
        // Checks run in order and the first matching VM name prefix wins; an unrecognized VM falls
        // through to UnsafeFactoryInstantiator.
        val vmName = PlatformDescription.JVM_NAME
        if (vmName.startsWith("Java HotSpot") || vmName.startsWith("OpenJDK")) {
            // Only HotSpot or OpenJDK on App Engine with specification 1.7 avoids the
            // reflection-factory route: serializable types go through
            // ObjectInputStreamInstantiator, all others through AccessibleInstantiator.
            if (PlatformDescription.GAE_VERSION != null
                && PlatformDescription.SPECIFICATION_VERSION == "1.7"
            ) {
                if (Serializable::class.java.isAssignableFrom(type)) {
                    if (!Serializable::class.java.isAssignableFrom(type)) {
                        throw ObjenesisException(NotSerializableException("$type not serializable"))
                    }
                    return ObjectInputStreamInstantiator(type)
                }
                // A missing no-arg constructor, or any other lookup failure, surfaces as
                // ObjenesisException; it is made accessible so private no-arg constructors can
                // also be invoked.
                return AccessibleInstantiator(type)
            }
            return SunReflectionFactoryInstantiator(type)
        }

        if (vmName.startsWith("Dalvik")) {
            // Android's OpenJDK-based runtime is checked before the API thresholds, so it wins
            // regardless of version. Otherwise, for example, ANDROID_VERSION 15 fails the <=10
            // test and passes <=17, giving Android17Instantiator; versions 18 and above get
            // Android18Instantiator.
            if (PlatformDescription.isAndroidOpenJDK()) {
                return UnsafeFactoryInstantiator(type)
            } else if (PlatformDescription.ANDROID_VERSION <= 10) {
                return Android10Instantiator(type)
            } else if (PlatformDescription.ANDROID_VERSION <= 17) {
                return Android17Instantiator(type)
            }
            return Android18Instantiator(type)
        }

        // BEA VMs share the reflection-factory path used by HotSpot.
        if (vmName.startsWith("BEA")) {
            return SunReflectionFactoryInstantiator(type)
        }

        if (vmName.startsWith("GNU libgcj")) {
            return GCJInstantiator(type)
        }

        if (vmName.startsWith("PERC")) {
            return PercInstantiator(type)
        }

        // Fallback
        return UnsafeFactoryInstantiator(type)
    }

}
