package instantiation

import android.graphics.Bitmap
import androidvm.DalvikInstantiator
import app.compat.ClassDataStream
import app.compat.DispatchHolder
import app.dispatch2.LegacyDalvikInstantiator
import app.dispatch2.RecentDalvikInstantiator
import app.memory.MemoryCacheValue
import app.memory.StrongBitmapCache
import app.model.parcel.ValueSupplier
import app.tagged.TaggedHolder
import bitmapinfo.BitmapDetails
import bitmaps.BitmapCallback
import callbacks.ValueCallback
import com.google.android.gms.common.internal.q_2
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zznm
import com.google.android.gms.internal.measurement.zznr
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpu
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.m
import fallback.FallbackInstantiator
import gnuvm.GnuInstantiator
import instance.factory.InstanceFactory
import java.io.File
import java.io.IOException
import java.io.NotSerializableException
import java.io.ObjectInputStream
import java.io.Serializable
import okio.a0_2
import okio.internal.f_2
import org.objenesis.ObjenesisException
import org.threeten.bp.ZoneId
import ranked.RankedItem
import strategy.InstantiationStrategy
import strategy.VmDescription
import temporal.TemporalSource
import temporal.ZoneLookup

/**
 * Most overrides are no-ops or return fixed values. supply() switches on kind, and
 * newInstantiatorOf picks a factory by VM name.
 */
class InstantiatorFactory (val kind:Int): q_2, m, ValueCallback, StrongBitmapCache, InstantiationStrategy, BitmapCallback, ZoneLookup, ValueSupplier {

    companion object {

        @JvmStatic
        fun fileToPath(file: File): a0_2 {
            // Converts the file's string form without normalizing it.
            return toPath(file.toString(), false)
        }

        /** Converts [str] to a [a0_2], normalizing it when [normalize] is set. */
        @JvmStatic
        fun toPath(
            str: String,
            normalize: Boolean
        ): a0_2 {
            val buffer = okio.h_2()
            buffer.p0(str)
            return f_2.d(buffer, normalize)
        }

    }


    /**
     * set stores nothing and get always returns null, so every cache lookup misses.
     */
    override fun set(key: coil.memory.MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
    }

    override fun b(request: com.google.android.gms.common.api.q_2): Any? {
        return null
    }

    override fun trimMemory(level: Int) {
    }

    override  fun onValue(level: Any?) {
    }

    override fun get(key: coil.memory.MemoryCache.Key): MemoryCacheValue? {
        return null
    }

    override fun onBitmap(bitmap: Bitmap, info: BitmapDetails) {
    }

    override fun clearMemory() {
    }

    /**
     * item must be a non-null RankedItem; anything else makes the cast throw.
     */
    fun rankOf(item: Any?): Int {
        return (item as RankedItem).rank
    }

    fun isFlagged(item: Any?): Boolean {
        val cue: RankedItem = item as RankedItem
        return cue.flagged
    }

    /**
     * Each call returns a new, empty map.
     */
    override fun m(): Any {
        return LinkedTreeMap<Any, Any>()
    }

    /**
     * Returns whatever the query yields, cast to ZoneId; null passes through.
     */
    override fun lookup(reader: TemporalSource): Any? {
        return reader.query(this) as ZoneId?
    }

    /**
     * Values 18 to 28 each select one call, and some of those results are narrowed with toInt().
     * Any other kind falls through to the default supplier.
     */
    override fun supply(): Any? {
         return when (kind) {
            18 -> zzpn.zzi()
            19 -> zznr.zzd()
            20 -> zzng.zzaj().toInt()
            21 -> zzng.zzah().toInt()
            22 -> zzng.zzb()
            23 -> zznm.zzd()
            24 -> zzph.zzd()
            25 -> zzng.zzz()
            26 -> zzng.zzav()
            27 -> zzng.zzbe()
            28 -> zzng.zzaf().toInt()
            else -> zzpu.zzb()
        }
    }

    /** Picks an instantiator suited to the running VM. */
    override fun newInstantiatorOf(type: Class<*>): InstanceFactory {
        // Prefixes are checked in order and the first match wins. An unrecognised VM name gets the
        // fallback instantiator.
        val vmName = VmDescription.vmName
        if (vmName.startsWith("Java HotSpot") || vmName.startsWith("OpenJDK")) {
            // On HotSpot or OpenJDK with spec version 1.7 and a host version set, serializable
            // types go through ObjectInputStream. Other types use their no-arg constructor.
            if (VmDescription.hostVersion != null
                && VmDescription.specVersion == "1.7"
            ) {
                if (Serializable::class.java.isAssignableFrom(type)) {
                    val holder = DispatchHolder(0, false)
                    if (!Serializable::class.java.isAssignableFrom(type)) {
                        throw ObjenesisException(NotSerializableException("$type not serializable"))
                    }
                    try {
                        holder.target = ObjectInputStream(ClassDataStream(type))
                        return holder
                    } catch (e: IOException) {
                        // A stream setup failure is rethrown as Error, not ObjenesisException.
                        throw Error("IOException: " + e.message)
                    }
                }
                val accessible = com.google.gson.internal.e_2()
                val declaredConstructor = try {
                    // A missing no-arg constructor, or any other lookup failure, surfaces as
                    // ObjenesisException.
                    type.getDeclaredConstructor().also { accessible.e = it }
                } catch (e: Exception) {
                    throw ObjenesisException(e)
                }
                // Made accessible so private no-arg constructors can also be invoked.
                declaredConstructor.isAccessible = true
                return accessible
            }
            return com.google.gson.internal.e_2(type)
        }

        // preferFallback overrides the version split. Otherwise version 10 or lower, 11 to 17, and
        // 18 or higher each get a different instantiator.
        if (vmName.startsWith("Dalvik")) {
            if (VmDescription.preferFallback) {
                return FallbackInstantiator(type)
            } else if (VmDescription.androidVersion <= 10) {
                return LegacyDalvikInstantiator(type)
            } else if (VmDescription.androidVersion <= 17) {
                return DalvikInstantiator(type)
            }
            return RecentDalvikInstantiator(type)
        }

        if (vmName.startsWith("BEA")) {
            return com.google.gson.internal.e_2(type)
        }

        if (vmName.startsWith("GNU libgcj")) {
            return GnuInstantiator(type, 0)
        }

        if (vmName.startsWith("PERC")) {
            return TaggedHolder(type)
        }

        // Fallback
        return FallbackInstantiator(type)
    }

}
