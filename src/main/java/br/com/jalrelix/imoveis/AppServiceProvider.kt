/*
 * Gathers several unrelated service hooks in one class: a Glide Lifecycle that starts listeners at
 * once, a SQLite open helper factory, a Gson object constructor that returns concurrent maps, and
 * a Dynamite version policy that prefers the newer module. The instance methods keep no state of
 * their own. The companion holds stateless helpers: typeface lookup by weight and style, which c
 * and k route through createTypeface and androidTypefaceStyle, an analytics screen mapping, a
 * main-thread check, a clamped LruCache factory, and a 128-bit string hash built from block
 * mixing, tail mixing and a final avalanche.
 */
package br.com.jalrelix.imoveis

import android.content.Context
import android.graphics.Typeface
import android.os.Looper
import android.util.LruCache
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.google.android.gms.dynamite.DynamiteModule
import com.google.gson.internal.ObjectConstructor
import com.jalderex.analytics.entity.AnalyticsScreen
import com.jalderex.madmetrics.model.common.Screen
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap

/**
 * The members behave the same for every instance; none reads type.
 */
class AppServiceProvider(@JvmField val type: Int) : Lifecycle, SupportSQLiteOpenHelper.Factory,
  ObjectConstructor<Any>, DynamiteModule.VersionPolicy {

  /**
   * Builds the framework SQLite open helper from the configuration's context, name, callback and
   * flags.
   */
  override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
    // A new framework factory is built on each call, and nothing is cached here.
    return FrameworkSQLiteOpenHelperFactory().create(configuration)
  }

  /**
   * Picks a named sans-serif family from the weight's hundreds digit and keeps it only if the
   * system gives back a typeface that differs from the default ones; otherwise it falls back to
   * plain sans-serif with the Android style.
   */
  fun c(
    fontFamily: GenericFontFamily,
    weight: FontWeight,
    style: Int,
  ): Typeface {
    // Integer division drops the tens and units, so weight 650 gives bucket 6 and weight 1000
    // gives bucket 10.
    val weightBucket = weight.weight / 100
    val resourceName = when {
      weightBucket in 0..1 -> "sans-serif-thin"
      weightBucket in 2..3 -> "sans-serif-light"
      weightBucket == 4 -> "sans-serif"
      weightBucket == 5 -> "sans-serif-medium"
      // Weights 600 to 799 use the plain family, so the weight reaches the typeface only through
      // the style from androidTypefaceStyle.
      weightBucket in 6..7 -> "sans-serif"
      weightBucket in 8..10 -> "sans-serif-black"
      else -> "sans-serif"
    }
    if (resourceName.isNotEmpty()) {
      val result: Typeface? = createTypeface(
        resourceName,
        weight,
        style,
      )
      // This is the default typeface with the same bold or italic style, which the system hands
      // back when the named family is missing.
      val defaultWithWeight = Typeface.create(Typeface.DEFAULT, androidTypefaceStyle(weight, style))

      // If the result equals either default-based typeface, the named family is treated as missing
      // and the code falls through to the fallback below.
      if (result != defaultWithWeight && result != createTypeface(null, weight, style)) {
        // result is loaded
        return result!!
      }
    }
    /*
     * The current device does not have the expected font name for the weight, so we should fall back to a "synthetic
     * generic font".
     */
    return createTypeface(
      family = "sans-serif",
      weight = weight,
      style = style,
    )
  }

  /**
   * Passing a null family means a normal, weight-400 request returns Typeface.DEFAULT, and any
   * other request takes the system default in the matching style.
   */
  fun k(
    weight: FontWeight,
    style: Int,
  ): Typeface {
    return createTypeface(
      family = null,
      weight = weight,
      style = style,
    )
  }

  override fun selectModule(
    context: Context,
    moduleId: String,
    versions: DynamiteModule.VersionPolicy.IVersions,
  ): DynamiteModule.VersionPolicy.SelectionResult {
    val result = DynamiteModule.VersionPolicy.SelectionResult()
    // The local and remote versions come from the supplied versions object, and only these two
    // numbers decide the selection.
    result.localVersion = versions.zzb(context, moduleId)
    val remoteVersion = versions.zza(context, moduleId, true)
    result.remoteVersion = remoteVersion
    val localVersion = result.localVersion
    // 0 selects nothing, -1 the local module and 1 the remote one
    result.selection = if (localVersion == 0 && remoteVersion == 0) {
      0
    } else if (localVersion >= remoteVersion) {
      -1
    } else {
      1
    }
    return result
  }

  override fun construct(): Any {
    // A new map is returned on each call, so no instances share one. ConcurrentHashMap rejects
    // null keys and values.
    return ConcurrentHashMap<Any, Any>()
  }

  /**
   * The callback is started at once and removeListener never stops it.
   */
  override fun addListener(callback: LifecycleListener) {
    callback.onStart()
  }

  override fun removeListener(callback: LifecycleListener) {
    // No-op.
  }

  /**
   * Codes 19 to 28 each picked one of the measurement SDK's internal flag readers, which have no
   * public form; every type yields null.
   */
  fun zza(): Any? = null

  companion object {

    /**
     * Static and unsynchronized, so readers must handle null and concurrent writes.
     */
    @JvmField
    var instance: AppServiceProvider? = null

    @JvmStatic
    fun createTypeface(
      family: String?,
      weight: FontWeight,
      style: Int,
    ): Typeface {
      // A plain style, weight FontWeight.Normal and no family return Typeface.DEFAULT without building a
      // typeface.
      if (FontStyle(style) == FontStyle.Normal &&
        weight == FontWeight.Normal && (family.isNullOrEmpty())
      ) {
        return Typeface.DEFAULT
      }
      // Respect a given family if it's non-null, and let the system figure out a nearest typeface match
      val stylesToUse = androidTypefaceStyle(weight, style)
      // An empty family is treated like null. For example, italic at W400 with no family skips the
      // early return and yields defaultFromStyle(ITALIC).
      return if (family.isNullOrEmpty()) {
        Typeface.defaultFromStyle(stylesToUse)
      } else {
        Typeface.create(family, stylesToUse)
      }
    }

    // Maps by the declaration order of AnalyticsScreen.
    @JvmStatic
    fun AnalyticsScreen.toMadMetricsScreen(): Screen {
      // Reordering or inserting AnalyticsScreen entries silently changes this mapping, and ordinal
      // 9 or higher throws NoWhenBranchMatchedException.
      return when (ordinal) {
        0 -> Screen.HERO_GALLERY
        1 -> Screen.GRID_GALLERY
        2 -> Screen.FULL_SCREEN_GALLERY
        3 -> Screen.LISTING_CARD_GALLERY
        4 -> Screen.DESCRIPTION
        5 -> Screen.DEDUPLICATION_RANKING
        6 -> Screen.MAP_CARD_GALLERY
        7 -> Screen.LISTING_CARD
        8 -> Screen.UNIT_GALLERY
        else -> throw NoWhenBranchMatchedException()
      }
    }

    @JvmStatic
    fun isMainThread(): Boolean {
      // A thread without a Looper gets null from myLooper, so the result is false there.
      return Looper.myLooper() == Looper.getMainLooper()
    }

    /**
     * Clamps the requested size between 4096 and 1048576 bytes.
     */
    @JvmStatic
    fun createLruCache(maxBytes: Int): LruCache<Any, Any> {
      // For example, 1000 becomes 4096, 2000000 becomes 1048576, and a negative value becomes
      // 4096. LruCache's default sizeOf counts each entry as 1, so the limit caps the number of
      // entries unless a subclass changes the sizing.
      val limit: Int = Math.min(1048576, Math.max(4096, maxBytes))

      return LruCache<Any, Any>(limit)
    }

    @JvmStatic
    fun hash(input: String): String {
      val bytes = useUtf8EncodedByteArray(input)
      // This counts UTF-16 chars, while the blocks are read from UTF-8 bytes, so the two counts
      // differ for non-ASCII input.
      val length = input.length

      var result1 = 0L
      var result2 = 0L

      val buffer = ByteBuffer.wrap(bytes)
      // Little-endian order makes each long read take its first byte as the lowest 8 bits,
      // matching how the tail bytes are assembled below.
      buffer.order(ByteOrder.LITTLE_ENDIAN)

      // Each pass consumes 16 bytes: the first 8 go through hashNegative and the next 8 through
      // hashPositive. A 20-byte input takes one pass here and leaves a 4-byte tail.
      while (buffer.remaining() >= 16) {
        val k1 = buffer.long
        val k2 = buffer.long

        result1 = (hashNegative(k1) xor result1).rotateLeft(27) + result2
        result1 = (result1 * 5) + 0x52dce729

        result2 = (hashPositive(k2) xor result2).rotateLeft(31) + result1
        result2 = (result2 * 5) + 0x38495ab5
      }

      // Compact moves the unread tail to index 0, and flip sets the limit to the tail length, so
      // the absolute get(index) calls below read the tail from its start.
      buffer.compact()
      (buffer as Buffer).flip()

      if (buffer.remaining() > 0) {
        var k1 = 0L
        var k2 = 0L
        // A tail of 9 to 15 bytes puts bytes 8 and up into k2 and reads bytes 0 to 7 as one
        // little-endian long into k1. A tail of 1 to 7 bytes fills only k1, and k2 stays 0. The
        // loop leaves fewer than 16 bytes, so the else branch cannot be reached.
        when (buffer.remaining()) {
          15 -> {
            k2 = k2 xor (buffer.get(14).toLong() and 0xFF shl 48)
            k2 = k2 xor (buffer.get(13).toLong() and 0xFF shl 40)
            k2 = k2 xor (buffer.get(12).toLong() and 0xFF shl 32)
            k2 = k2 xor (buffer.get(11).toLong() and 0xFF shl 24)
            k2 = k2 xor (buffer.get(10).toLong() and 0xFF shl 16)
            k2 = k2 xor (buffer.get(9).toLong() and 0xFF shl 8)
            k2 = k2 xor (buffer.get(8).toLong() and 0xFF)
            // For 15 bytes, k2 holds bytes 8 to 14 in bits 0 to 55, and k1 takes bytes 0 to 7.
            k1 = buffer.long
          }
          14 -> {
            k2 = k2 xor (buffer.get(13).toLong() and 0xFF shl 40)
            k2 = k2 xor (buffer.get(12).toLong() and 0xFF shl 32)
            k2 = k2 xor (buffer.get(11).toLong() and 0xFF shl 24)
            k2 = k2 xor (buffer.get(10).toLong() and 0xFF shl 16)
            k2 = k2 xor (buffer.get(9).toLong() and 0xFF shl 8)
            k2 = k2 xor (buffer.get(8).toLong() and 0xFF)
            k1 = buffer.long
          }
          13 -> {
            k2 = k2 xor (buffer.get(12).toLong() and 0xFF shl 32)
            k2 = k2 xor (buffer.get(11).toLong() and 0xFF shl 24)
            k2 = k2 xor (buffer.get(10).toLong() and 0xFF shl 16)
            k2 = k2 xor (buffer.get(9).toLong() and 0xFF shl 8)
            k2 = k2 xor (buffer.get(8).toLong() and 0xFF)
            k1 = buffer.long
          }
          12 -> {
            k2 = k2 xor (buffer.get(11).toLong() and 0xFF shl 24)
            k2 = k2 xor (buffer.get(10).toLong() and 0xFF shl 16)
            k2 = k2 xor (buffer.get(9).toLong() and 0xFF shl 8)
            k2 = k2 xor (buffer.get(8).toLong() and 0xFF)
            k1 = buffer.long
          }
          11 -> {
            k2 = k2 xor (buffer.get(10).toLong() and 0xFF shl 16)
            k2 = k2 xor (buffer.get(9).toLong() and 0xFF shl 8)
            k2 = k2 xor (buffer.get(8).toLong() and 0xFF)
            k1 = buffer.long
          }
          10 -> {
            k2 = k2 xor (buffer.get(9).toLong() and 0xFF shl 8)
            k2 = k2 xor (buffer.get(8).toLong() and 0xFF)
            k1 = buffer.long
          }
          9 -> {
            k2 = k2 xor (buffer.get(8).toLong() and 0xFF)
            k1 = buffer.long
          }
          8 -> {
            k1 = buffer.long
          }
          7 -> {
            k1 = k1 xor (buffer.get(6).toLong() and 0xFF shl 48)
            k1 = k1 xor (buffer.get(5).toLong() and 0xFF shl 40)
            k1 = k1 xor (buffer.get(4).toLong() and 0xFF shl 32)
            k1 = k1 xor (buffer.get(3).toLong() and 0xFF shl 24)
            k1 = k1 xor (buffer.get(2).toLong() and 0xFF shl 16)
            k1 = k1 xor (buffer.get(1).toLong() and 0xFF shl 8)
            k1 = k1 xor (buffer.get(0).toLong() and 0xFF)
          }
          6 -> {
            k1 = k1 xor (buffer.get(5).toLong() and 0xFF shl 40)
            k1 = k1 xor (buffer.get(4).toLong() and 0xFF shl 32)
            k1 = k1 xor (buffer.get(3).toLong() and 0xFF shl 24)
            k1 = k1 xor (buffer.get(2).toLong() and 0xFF shl 16)
            k1 = k1 xor (buffer.get(1).toLong() and 0xFF shl 8)
            k1 = k1 xor (buffer.get(0).toLong() and 0xFF)
          }
          5 -> {
            k1 = k1 xor (buffer.get(4).toLong() and 0xFF shl 32)
            k1 = k1 xor (buffer.get(3).toLong() and 0xFF shl 24)
            k1 = k1 xor (buffer.get(2).toLong() and 0xFF shl 16)
            k1 = k1 xor (buffer.get(1).toLong() and 0xFF shl 8)
            k1 = k1 xor (buffer.get(0).toLong() and 0xFF)
          }
          4 -> {
            k1 = k1 xor (buffer.get(3).toLong() and 0xFF shl 24)
            k1 = k1 xor (buffer.get(2).toLong() and 0xFF shl 16)
            k1 = k1 xor (buffer.get(1).toLong() and 0xFF shl 8)
            k1 = k1 xor (buffer.get(0).toLong() and 0xFF)
          }
          3 -> {
            k1 = k1 xor (buffer.get(2).toLong() and 0xFF shl 16)
            k1 = k1 xor (buffer.get(1).toLong() and 0xFF shl 8)
            k1 = k1 xor (buffer.get(0).toLong() and 0xFF)
          }
          2 -> {
            k1 = k1 xor (buffer.get(1).toLong() and 0xFF shl 8)
            k1 = k1 xor (buffer.get(0).toLong() and 0xFF)
          }
          1 -> {
            k1 = k1 xor (buffer.get(0).toLong() and 0xFF)
          }
          else -> throw AssertionError("Code should not reach here!")
        }

        // The tail is mixed with xor only, without the rotate-and-add steps used for full blocks.
        result1 = result1 xor hashNegative(k1)
        result2 = result2 xor hashPositive(k2)
      }

      // Mixing in the length separates inputs whose padded tails would otherwise give the same k1
      // and k2.
      result1 = result1 xor length.toLong()
      result2 = result2 xor length.toLong()

      // Cross-adding in both directions before and after the avalanche makes each half depend on
      // the other.
      result1 += result2
      result2 += result1

      result1 = avalanche(result1)
      result2 = avalanche(result2)

      result1 += result2
      result2 += result1

      // toHexString drops leading zeros, so each half gives 1 to 16 characters and the output
      // length varies from 2 to 32. A negative long prints as 16 unsigned hex digits.
      return longArrayOf(result1, result2).joinToString("") { java.lang.Long.toHexString(it) }
    }

    // Weights from 600 up are bold, and FontStyle 1 is italic.
    private fun androidTypefaceStyle(weight: FontWeight, style: Int): Int {
      // W600 is the threshold, so W500 stays normal and W600 turns bold.
      val isBold = weight >= FontWeight.W600
      val isItalic = FontStyle(style) == FontStyle.Italic
      return when {
        isBold && isItalic -> Typeface.BOLD_ITALIC
        isBold -> Typeface.BOLD
        isItalic -> Typeface.ITALIC
        else -> Typeface.NORMAL
      }
    }

    private fun useUtf8EncodedByteArray(input: String): ByteArray {
      return input.toByteArray(Charsets.UTF_8)
    }

    // Mixes the low 8-byte block of a 16-byte chunk.
    private fun hashNegative(long: Long): Long {
      // This multiplies, rotates and multiplies again. hashPositive uses the same two constants in
      // swapped order with a 33-bit rotation.
      return (long * -8663945395140668459L).rotateLeft(31) * 5545529020109919103L
    }

    // Mixes the high 8-byte block of a 16-byte chunk.
    private fun hashPositive(long: Long): Long {
      return (long * 5545529020109919103L).rotateLeft(33) * -8663945395140668459L
    }

    // Force all bits of the hash to avalanche. Used for finalizing the hash.
    private fun avalanche(input: Long): Long {
      var result: Long = input

      // Three xor-shifts by 33 with two multiplies in between. An input of 0 stays 0.
      result = result xor (result ushr 33)
      result *= -49064778989728563L
      result = result xor (result ushr 33)
      result *= -4265267296055464877L
      result = result xor (result ushr 33)

      return result
    }
  }
}
