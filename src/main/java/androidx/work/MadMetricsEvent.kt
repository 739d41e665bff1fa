/*
 * Gathers helpers shared by analytics events and the UI around them: an abstract event type whose
 * subclasses supply name, version, category and attribute maps, plus a companion of static
 * functions. The largest groups pack, unpack and clamp layout constraints stored in a single Long,
 * and resolve kotlinx.serialization serializers from Java reflection types by recursing through
 * arrays, parameterized types and wildcards. Others open urls in a Custom Tab or the in-app web
 * view, read streams into byte arrays, check permissions together with app ops, and map UI enums
 * onto metrics enums. createConstraints validates bounds before packConstraints encodes them, and
 * readAllBytes hands its queued chunks to combineBuffers to join. The only mutable shared state is
 * foregroundActivity.
 */
package androidx.work

import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.view.View
import androidx.compose.animation.core.EventVersion
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.observeReads
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.motion.widget.Debug
import androidx.core.app.AppOpsManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.commons.WebViewActivity
import app.analytics2.Analytics2
import analytics.events.FavoriteClickedEvent
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsScreen
import com.jalderex.analytics.entity.AnalyticsSubject
import com.jalderex.filter.autocomplete.view.suggestions.SuggestionType
import com.jalderex.madmetrics.model.common.BusinessType
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.Screen
import com.jalderex.madmetrics.model.consumers.Action
import com.jalderex.madmetrics.model.consumers.Subject
import com.jalderex.madmetrics.model.consumers.SuggestionSubject
import com.brimeria.lead.entity.DeduplicationParams
import com.brimeria.lead.entity.LeadParams
import com.brimeria.lead.model.LeadForm
import com.jalrelix.imoveis.ldp.entity.GalleryAction
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import database.RefHolder
import app.compose.factory.ComposableFactory
import app.compose.factory.StyleConfig
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Objects
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import style.StyleLocals
import ui.listingcard.entity.AndroidViewsListing

/**
 * Subclasses describe one event through the abstract metadata methods. As a ComposableFactory,
 * every instance returns the current style configuration from create.
 */
abstract class MadMetricsEvent : ComposableFactory {

    companion object {
        /**
         * Held weakly, so a value stored here does not keep its referent from being collected.
         * Nothing in this class reads or writes it, and the star-projected type means readers must
         * cast what get returns.
         */
        @JvmField
        var foregroundActivity: WeakReference<*>? = null

        /**
         * composer is force-unwrapped, so a null composer throws NullPointerException before any
         * group opens.
         */
        @JvmStatic
        fun currentStyleConfig(composer: Composer?): StyleConfig {
            val composerImpl = composer!!
            // Three replace groups are opened and then closed in reverse order around the
            // StyleLocals read. Every start needs its matching endReplaceGroup, or the composer's
            // group structure is left unbalanced.
            composerImpl.startReplaceGroup(1291358104)
            composerImpl.startReplaceGroup(-1360846723)
            composerImpl.startReplaceGroup(-1752254607)
            val values = StyleLocals.current(composerImpl)
            composerImpl.endReplaceGroup()
            val config = StyleConfig(values)
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            return config
        }

        // androidx.sqlite keeps its wrapper class internal; it is reached here as Room does.
        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun getWrappedDb(
            refHolder: RefHolder,
            sqLiteDatabase: SQLiteDatabase
        ): SupportSQLiteDatabase {
            // The cached wrapper is reused while it wraps sqLiteDatabase. Otherwise a new one
            // replaces it in refHolder.
            var current = refHolder.db as androidx.sqlite.db.framework.FrameworkSQLiteDatabase?
            if (current == null || !current.isDelegate(sqLiteDatabase)) {
                current = androidx.sqlite.db.framework.FrameworkSQLiteDatabase(sqLiteDatabase)
                refHolder.db = current
            }
            return current
        }


        @JvmStatic
        fun hasRentWithoutGuarantor(track: AndroidViewsListing): Boolean {
            // Any null along pricingInfo, rentalInfo or warranties yields false. Otherwise the
            // result is true only if warranties contains that exact, case-sensitive string.
            val origin = track.pricingInfo
            val originCategory = origin?.rentalInfo
            val categories = originCategory?.warranties
            return categories?.contains("GRUPO_ZAP") ?: false
        }


        // True for the punctuation categories of Character.getType.
        @JvmStatic
        fun isPunctuation(letter: Int): Boolean {
            val general = Character.getType(letter)
            return general == 23 || general == 20 || general == 22 || general == 30 || general == 29 || general == 24 || general == 21
        }


        @JvmStatic
        fun isSatisfiedBy(l: Long, intOffset: Long): Boolean {
            // l is a packed Constraints value, and intOffset holds a width in its upper 32 bits
            // and a height in its lower 32. Both ranges are inclusive, and the height is checked
            // only after the width passes. Example: with width 0..100 and height 0..50, an offset
            // of (100 shl 32) or 60 passes the width test but fails the height, so the result is
            // false.
            val startCol = Constraints(l).minWidth
            val endCol = Constraints(l).maxWidth
            val col = (intOffset shr 32).toInt()
            if (col in startCol..endCol) {
                val startRow = Constraints(l).minHeight
                val endRow = Constraints(l).maxHeight
                val row = (intOffset and 0xffffffffL).toInt()
                return row in startRow..endRow
            }
            return false
        }

        @JvmStatic
        fun openUrlInWebView(context: Context, url: String, title: String?) {
            Intent(context, WebViewActivity::class.java).run {
                putExtra("url", url)
                putExtra("title", title)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }

        @JvmStatic
        fun <N> observeNodeReads(
            node: N,
            callbackObtainedInvalidation: () -> Unit
        ) where N : Modifier.Node, N : ObserverModifierNode {
            node.observeReads(callbackObtainedInvalidation)
        }

        @JvmStatic
        fun offsetConstraints(l: Long, hor: Int, ver: Int): Long {
            // Every bound is shifted and clamped at zero, while an Int.MAX_VALUE maximum means
            // unbounded and is left as is. Example: width 10..100 with hor -20 becomes 0..80. The
            // result is repacked by createConstraints, so sizes too large to pack throw
            // IllegalArgumentException.
            var minWidth = Constraints(l).minWidth
            var maxWidth = Constraints(l).maxWidth
            var minHeight = Constraints(l).minHeight
            var maxHeight = Constraints(l).maxHeight
            (minWidth + hor).let {
                minWidth = if (it < 0) 0 else it
            }
            if (maxWidth != Int.MAX_VALUE) {
                val it = maxWidth + hor
                maxWidth = if (it < 0) 0 else it
            }
            (minHeight + ver).let {
                minHeight = if (it < 0) 0 else it
            }
            if (maxHeight != Int.MAX_VALUE) {
                val it = maxHeight + ver
                maxHeight = if (it < 0) 0 else it
            }
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun offsetConstraintsMasked(l: Long, hor: Int, ver: Int, mask: Int): Long {
            // Bit 1 of mask drops hor and bit 2 drops ver. So mask 3 repacks the same bounds, and
            // mask 2 shifts only the widths.
            return offsetConstraints(l, if ((mask and 1) != 0) 0 else hor, if ((mask and 2) != 0) 0 else ver)
        }

        /**
         * Opens a Chrome Custom Tab for the given url, falling back to the in-app web view.
         *
         * @param context The context.
         * @param url     The url.
         */
        @JvmStatic
        fun openUrlInCustomTab(context: Context?, url: String, title: String?) {
            // A null context makes the call do nothing.
            context?.run {
                try {
                    // With no preferred packages given, this asks the library for a provider that
                    // supports custom tabs. Null means none is installed.
                    val customTabPackageName = CustomTabsClient.getPackageName(this, null)
                    val baseIntent = Intent("android.intent.action.VIEW")
                    baseIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)

                    // Setting the top byte forces full opacity, so a color stored as 0x00FFFFFF
                    // reaches the toolbar as 0xFFFFFFFF.
                    val colorInt: Int = ContextCompat.getColor(this, R.color.white) or -0x1000000
                    val toolbarColorBundle = Bundle()
                    toolbarColorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", colorInt)

                    // baseIntent was created just above and has no extras yet, so the session
                    // extra is always added here with a null binder.
                    if (!baseIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        Bundle().apply {
                            putBinder("android.support.customtabs.extra.SESSION", null)
                            baseIntent.putExtras(this)
                        }
                    }
                    baseIntent.putExtra(
                        "android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true
                    )
                    baseIntent.putExtras(Bundle())
                    baseIntent.putExtras(toolbarColorBundle)
                    baseIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)

                    // Only the extras of baseIntent are copied onto the builder's intent. Its
                    // action is not copied, and baseIntent itself is never launched.
                    val customTabsIntent = CustomTabsIntent.Builder().build().apply { intent.putExtras(baseIntent) }
                    val launchIntent: Intent = customTabsIntent.intent

                    // When no package handles custom tabs, or launching finds no activity, the url
                    // opens in the in-app web view through openUrlInWebView.
                    if (customTabPackageName != null) {
                        // Pinning the package sends the url to the chosen provider.
                        // FLAG_ACTIVITY_NEW_TASK allows starting it from a context that is not an
                        // activity.
                        launchIntent.setPackage(customTabPackageName)
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        customTabsIntent.launchUrl(this, Uri.parse(url))
                    } else {
                        openUrlInWebView(this, url, title)
                    }
                } catch (e: ActivityNotFoundException) {
                    // Only ActivityNotFoundException is caught. Any other exception from building
                    // or launching propagates to the caller.
                    openUrlInWebView(this, url, title)
                }
            }
        }

        // Android Studio's animation preview (ui-tooling, whose classes are internal) tracks an
        // animate*AsState animation only once its value is set. This returns that animatable, or
        // null when it has no value yet.
        @JvmStatic
        fun <T, V : androidx.compose.animation.core.AnimationVector> animatableIfValueSet(
            animation: androidx.compose.animation.core.Animatable<T, V>
        ): androidx.compose.animation.core.Animatable<T, V>? {
            if (animation.value == null) {
                return null
            }
            return animation
        }

        @JvmStatic
        fun digitsToDouble(value: String?): Double {
            // Every non-digit is removed, decimal separators included, and then leading zeros are
            // stripped. Example: "R$ 1.250,00" becomes "125000" and returns 125000.0. Null, "",
            // "abc" and "000" all leave an empty or unparsable string and return 0.0.
            return if (value == null) {
                0.0
            } else {
                "[^\\d]".toRegex().replace(value, "")
                    .replaceFirst("^0*".toRegex(), "").toDoubleOrNull() ?: 0.0
            }
        }

        @JvmStatic
        fun classOfType(typeToken: Type): Class<*> =
            when (typeToken) {
                is Class<*> -> {
                    typeToken
                }
                is ParameterizedType -> {
                    classOfType(typeToken.rawType)
                }
                is WildcardType -> {
                    classOfType(typeToken.upperBounds.first())
                }
                is GenericArrayType -> {
                    classOfType(typeToken.genericComponentType)
                }
                else -> {
                    throw IllegalArgumentException("typeToken should be an instance of Class<?>, GenericArray, ParametrizedType or WildcardType, but actual type is $typeToken ${typeToken::class}")
                }
            }


        @JvmStatic
        fun reflectiveOrContextual(
            module: SerializersModule,
            kClass: Class<*>,
            args: List<KSerializer<Any?>>
        ): KSerializer<*>? {
            // The class's own serializer is tried first, then the built-in ones. When both miss,
            // the module's contextual serializer for the class and arguments is returned, or null.
            runCatching { module.serializer(kClass.kotlin, args, false) }.getOrNull()?.let { return it }
            val classReference = kClass.kotlin
            val builtin = module.serializerOrNull(kClass)
            if (builtin == null) {
                return module.getContextual(classReference, args)
            }
            return builtin
        }


        @JvmStatic
        fun trackFavoriteClickedWithContext(
            tracker: Analytics2,
            b: Boolean,
            listingId: String,
            businessTypeContext: String,
            pageCategory: AnalyticsPageCategory?,
            screen: AnalyticsScreen?,
            action: AnalyticsAction?,
            subject: AnalyticsSubject?
        ) {
            // Matching is exact and case-sensitive, so "sale" or an empty string becomes
            // BusinessType.NONE.
            val businessType = when (businessTypeContext) {
                "SALE" -> BusinessType.SALE
                "RENTAL" -> BusinessType.RENTAL
                else -> BusinessType.NONE
            }
            // A null page category is mapped as AnalyticsPageCategory.NONE rather than left null.
            val category = AnalyticsPageCategory.toPageCategory(pageCategory ?: AnalyticsPageCategory.NONE)
            // Screen.valueOf throws IllegalArgumentException when no Screen constant has the same
            // name. A null screen stays null and skips the lookup.
            val screenValue = screen?.let { Screen.valueOf(it.name) }
            val actionValue = action?.let { AnalyticsAction.toMadMetricsAction(it) }

            // Each subject maps to the MadMetrics Subject of the same name.
            val subjectValue = subject?.let { Subject.valueOf(it.name) }

            // The event is passed to tracker.track with a null second argument once all fields are
            // mapped. If a valueOf above throws, nothing is tracked.
            FavoriteClickedEvent(
                b, listingId, businessType, category, screenValue, actionValue, subjectValue
            ).also { tracker.track(it, null) }
        }

        @JvmStatic
        fun trackFavoriteClicked(
            tracker: Analytics2,
            b: Boolean,
            itemId: String,
            businessType: String,
            pageCategory: AnalyticsPageCategory?
        ) {
            // Screen, action and subject are sent as null, so only the favorite flag, id, business
            // type and page category reach the event.
            trackFavoriteClickedWithContext(tracker, b, itemId, businessType, pageCategory, null, null, null)
        }


        @JvmStatic
        fun serializerByJavaType(
            module: SerializersModule,
            type: Type,
            kType: Boolean
        ): KSerializer<*>? {
            // With kType false, any element or argument that cannot be resolved makes the whole
            // result null. The return inside map leaves serializerByJavaType, not the lambda.
            return when (type) {
                is GenericArrayType -> {
                    // A wildcard component is replaced by its first upper bound before the lookup.
                    val eType: Type = type.genericComponentType.let {
                        if (it is WildcardType) it.upperBounds.first() else it
                    }
                    // With kType true, module.serializer(Type) is used, and it throws when no
                    // serializer is found instead of returning null.
                    val serializer = if (kType) {
                        module.serializer(eType)
                    } else {
                        serializerByJavaType(module, eType, false) ?: return null
                    }
                    // A parameterized component supplies its raw class. A type-variable or
                    // generic-array component reaches the else branch and throws
                    // IllegalStateException.
                    val kclass: KClass<*> = when (eType) {
                        is ParameterizedType -> (eType.rawType as Class<*>).kotlin
                        is KClass<*> -> eType
                        else -> throw IllegalStateException("unsupported type in GenericArray: ${eType::class}")
                    }
                    // The casts are unchecked. ArraySerializer needs the element KClass so it can
                    // create arrays of the right runtime type.
                    ArraySerializer(kclass as KClass<Any>, serializer as KSerializer<Any?>)
                }
                is Class<*> -> {
                    // Primitive arrays fall through to reflectiveOrContextual with no arguments, like any other class.
                    if (type.isArray && !type.componentType.isPrimitive) {
                        // Only reference-type arrays such as Array<String> get an ArraySerializer
                        // built from their element's serializer.
                        val eType: Class<*> = type.componentType
                        val serializer = if (kType) {
                            module.serializer(eType)
                        } else {
                            serializerByJavaType(module, eType, false) ?: return null
                        }
                        ArraySerializer(eType.kotlin as KClass<Any>, serializer as KSerializer<Any?>)
                    } else {
                        reflectiveOrContextual(module, type, emptyList())
                    }
                }
                is ParameterizedType -> {
                    // The raw type of a ParameterizedType from Java reflection is a Class, so this
                    // cast holds for types built by the JDK.
                    val rootClass = type.rawType as Class<*>
                    val args = type.actualTypeArguments
                    val argsSerializers: List<KSerializer<*>> = if (kType) {
                        args.map { module.serializer(it) }
                    } else {
                        args.map { serializerByJavaType(module, it, false) ?: return null }
                    }
                    when {
                        // Order matters here. Set is tested before Collection, so a
                        // HashSet<String> gets SetSerializer and any other Collection becomes a
                        // list. Map and Map.Entry are tested separately because neither is a
                        // Collection. Argument serializers are taken by position, so Map<String,
                        // Int> uses index 0 for keys and index 1 for values.
                        Set::class.java.isAssignableFrom(rootClass) ->
                            SetSerializer(argsSerializers[0])
                        List::class.java.isAssignableFrom(rootClass) || Collection::class.java.isAssignableFrom(rootClass) ->
                            ListSerializer(argsSerializers[0])
                        Map::class.java.isAssignableFrom(rootClass) ->
                            MapSerializer(argsSerializers[0], argsSerializers[1])
                        Map.Entry::class.java.isAssignableFrom(rootClass) ->
                            MapEntrySerializer(argsSerializers[0], argsSerializers[1])
                        Pair::class.java.isAssignableFrom(rootClass) ->
                            PairSerializer(argsSerializers[0], argsSerializers[1])
                        Triple::class.java.isAssignableFrom(rootClass) ->
                            TripleSerializer(argsSerializers[0], argsSerializers[1], argsSerializers[2])
                        else ->
                            reflectiveOrContextual(module, rootClass, argsSerializers.map { it as KSerializer<Any?> })
                    }
                }
                is WildcardType -> {
                    // A wildcard resolves through its first upper bound, with the same kType.
                    serializerByJavaType(module, type.upperBounds.first(), kType)
                }
                else -> {
                    throw IllegalArgumentException("typeToken should be an instance of Class<?>, GenericArray, ParametrizedType or WildcardType, but actual type is $type ${type::class}")
                }
            }
        }

        @JvmStatic
        fun setInterpolatedValue(
            viewAttribute: androidx.constraintlayout.widget.ConstraintAttribute,
            view: View,
            value: FloatArray
        ) {
            // The setter is found by reflection as "set" followed by the attribute name on the
            // view's runtime class, so an attribute named Alpha calls setAlpha.
            val clazz: Class<*> = view::class.java
            val methodName = "set" + viewAttribute.name
            try {
                // The branch is chosen by the ordinal of the attribute's type. Ordinals 0 and 2
                // pass an int, 1 and 6 pass a float, 3 passes a ColorDrawable and 5 passes a
                // boolean. Ordinal 4 throws, and any other ordinal does nothing.
                when (viewAttribute.type.ordinal) {
                    0 -> {
                        // Int::class.java is the primitive int class, so the setter must take int
                        // rather than Integer. The same holds for the float and boolean lookups
                        // below.
                        clazz.getMethod(methodName, Int::class.java)
                            .invoke(view, value[0].toInt())
                    }
                    1 -> {
                        clazz.getMethod(methodName, Float::class.java)
                            .invoke(view, value[0])
                    }
                    2, 3 -> {
                        // Converts the linear components back to gamma-encoded ARGB.
                        val r: Int = clampToUnsignedByte(
                            (Math.pow(value[0].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt()
                        )
                        // Channels are clamped to 0..255 before packing. Example: 0.5 becomes 186
                        // for a color channel. Alpha is not curved, so 0.5 becomes 127.
                        val g: Int = clampToUnsignedByte(
                            (Math.pow(value[1].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt()
                        )
                        val b: Int = clampToUnsignedByte(
                            (Math.pow(value[2].toDouble(), 0.45454545454545453).toFloat() * 255.0f).toInt()
                        )
                        val a: Int = clampToUnsignedByte((value[3] * 255.0f).toInt())
                        // Alpha goes into the top byte, followed by red, green and blue. With all
                        // channels at 255 the packed value is 0xFFFFFFFF.
                        val color =
                            a shl 24 or (r shl 16) or (g shl 8) or b
                        when (viewAttribute.type.ordinal) {
                            3 -> {
                                // Drawable-typed attributes get a fresh ColorDrawable holding the
                                // packed color rather than the raw int.
                                clazz.getMethod(methodName, Drawable::class.java).invoke(
                                    view, ColorDrawable().apply { setColor(color) }
                                )
                            }
                            2 -> {
                                clazz.getMethod(methodName, Int::class.java)
                                    .invoke(view, color)
                            }
                        }
                    }
                    4 -> {
                        // This RuntimeException is not one of the caught types, so it reaches the
                        // caller.
                        throw RuntimeException("unable to interpolate strings " + viewAttribute.name)
                    }
                    5 -> {
                        // Only values above 0.5 give true, so 0.5 itself gives false.
                        clazz.getMethod(methodName, Boolean::class.java)
                            .invoke(view, value[0] > 0.5f)
                    }
                    6 -> {
                        clazz.getMethod(methodName, Float::class.java).invoke(view, value[0])
                    }
                }
            } catch (ex: NoSuchMethodException) {
                // Missing or inaccessible setters are logged and swallowed, and a setter that
                // throws only has its stack trace printed. In each case the view keeps its old
                // value and the caller sees no error.
                Log.e(
                    "CustomSupport", "no method $methodName on View \"" + Debug.getName(view) + "\""
                )
                ex.printStackTrace()
            } catch (ex: IllegalAccessException) {
                Log.e(
                    "CustomSupport",
                    "cannot access method $methodName on View \"" + Debug.getName(view) + "\""
                )
                ex.printStackTrace()
            } catch (ex: InvocationTargetException) {
                ex.printStackTrace()
            }
        }

        @JvmStatic
        fun metricsActionOf(galleryAction: GalleryAction): Action {
            // The mapping follows the declaration order of GalleryAction, so reordering its
            // constants changes which Action is sent. Any ordinal past 3 throws
            // NoWhenBranchMatchedException.
            return when (galleryAction.ordinal) {
                0 -> Action.SWIPE
                1 -> Action.CLICK
                2 -> Action.OPEN
                3 -> Action.TAB_SWITCH
                else -> throw NoWhenBranchMatchedException()
            }
        }


        // Reads the whole stream, growing the chunk size until the maximum array length.
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArray {
            val bufs: ArrayDeque<ByteArray> = ArrayDeque<ByteArray>(20)
            // Integer.highestOneBit(0) is 0, so this evaluates to min(8192, max(128, 0)) and the
            // first chunk is 128 bytes.
            var capacity: Int = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0

            // 2147483639 is the cap on total bytes, and the loop stops once that many have been
            // read.
            while (totalRead < 2147483639) {
                // Each chunk is sized to the current capacity but never past the bytes still
                // allowed under the cap.
                val bytesToRead: Int = Math.min(capacity, 2147483639 - totalRead)
                val buffer = ByteArray(bytesToRead)
                // Chunks are queued before filling, so combineBuffers sees each one in read order,
                // including a partly filled last one.
                bufs.add(buffer)
                var nextByte = 0

                while (nextByte < bytesToRead) {
                    val read: Int = stream.read(buffer, nextByte, bytesToRead - nextByte)
                    // At end of stream, the bytes read so far are returned, taken from the queued
                    // chunks including the partly filled one.
                    if (read == -1) {
                        return combineBuffers(bufs, totalRead)
                    }
                    nextByte += read
                    totalRead += read
                }

                // Chunk sizes grow fourfold below 4096 and double after that: 128, 512, 2048,
                // 8192, 16384 and so on. The product is computed as a Long and clamped to the Int
                // range, so it cannot wrap.
                val grown = capacity.toLong() * (if (capacity < 4096) 4 else 2)
                capacity = when {
                    grown > 2147483647L -> Int.MAX_VALUE
                    grown < -2147483648L -> Int.MIN_VALUE
                    else -> grown.toInt()
                }
            }

            // After exactly the cap, one more successful read means the input would not fit, so
            // OutOfMemoryError is thrown instead of truncating.
            if (stream.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return combineBuffers(bufs, 2147483639)
        }

        @JvmStatic
        internal fun createLeadParams(
            form: LeadForm,
            deduplicationParams: DeduplicationParams
        ): LeadParams {
            // Contact fields come from the form and listing fields come from deduplicationParams.
            // moreInfoOptin is always true regardless of either input.
            return LeadParams(
                message = form.message,
                phone = form.phoneNumber,
                name = form.name,
                email = form.email,
                moreInfoOptin = true,
                listingId = deduplicationParams.listingId,
                accountId = deduplicationParams.accountId,
                type = deduplicationParams.leadType,
                subject = deduplicationParams.subject,
                screenSource = deduplicationParams.screenSource,
                businessType = deduplicationParams.businessType,
                sourceType = deduplicationParams.leadSourceType,
                address = deduplicationParams.address
            )

        }

        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // These checks come first, and packConstraints packs without checking them itself.
            if (!(maxWidth >= minWidth)) {
                throw IllegalArgumentException("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
            }
            if (!(maxHeight >= minHeight)) {
                throw IllegalArgumentException("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
            }
            if (!(minWidth >= 0 && minHeight >= 0)) {
                throw IllegalArgumentException("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
            }
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun toSuggestionSubject(type: SuggestionType): SuggestionSubject {
            // Ordinals follow SuggestionType's declaration order. Ordinal 6 and any ordinal past 8
            // map to NONE, so a constant added at the end is reported as NONE.
            return when (type.ordinal) {
                0 -> SuggestionSubject.POINT_OF_INTEREST
                1 -> SuggestionSubject.STREET
                2 -> SuggestionSubject.NEIGHBORHOOD
                3 -> SuggestionSubject.CITY
                4 -> SuggestionSubject.STATE
                5 -> SuggestionSubject.ACCOUNT
                7 -> SuggestionSubject.MY_LOCATION
                8 -> SuggestionSubject.CONDOMINIUM
                else -> SuggestionSubject.NONE
            }
        }

        @JvmStatic
        fun createConstraintsUpTo(maxWidth: Int, maxHeight: Int, mask: Int): Long {
            // Minimums are always 0. Bit 2 of mask makes the width unbounded and bit 8 does the
            // same for the height, so mask 10 yields 0..Int.MAX_VALUE for both.
            return createConstraints(
                0,
                if ((mask and 2) != 0) Int.MAX_VALUE else maxWidth,
                0,
                if ((mask and 8) != 0) Int.MAX_VALUE else maxHeight
            )
        }

        @JvmStatic
        fun maxAllowedForSize(bitsInSegment: Int): Int {
            // Same thresholds as bitsNeededForSize. The larger the input, the smaller the returned
            // limit, and inputs of 262143 or more throw.
            return when {
                bitsInSegment < 8191 -> 262142
                bitsInSegment < 32767 -> 65534
                bitsInSegment < 65535 -> 32766
                bitsInSegment < 262143 -> 8190
                else -> {
                    throw IllegalArgumentException("Can't represent a size of $bitsInSegment in Constraints")
                }
            }
        }

        @JvmStatic
        fun bitsNeededForSize(size: Int): Int {
            // The thresholds are strict, so size 8190 needs 13 bits but 8191 needs 15, and 40000
            // needs 16. The 255 returned for larger sizes is a sentinel that packConstraints
            // rejects.
            return when {
                size < 8191 -> {
                    13
                }
                size < 32767 -> {
                    15
                }
                size < 65535 -> {
                    16
                }
                size < 262143 -> {
                    18
                }
                else -> {
                    255
                }
            }
        }

        @JvmStatic
        fun checkArgument(message: String?, b: Boolean) {
            // message may be null, in which case the exception carries no message.
            if (!b) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkArgumentNotNull(value: Any?) {
            // Delegates with a fixed message, so a null argument throws NullPointerException
            // rather than IllegalArgumentException.
            checkNotNull(value, "Argument must not be null")
        }

        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Returns 0 when granted, and -1 when the permission itself is denied or no package can be
         * found. Returns -2 when the permission is held but its app op is not allowed.
         */
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            val pid: Int = Process.myPid()
            val uid: Int = Process.myUid()
            var usageStr: String? = context.packageName
            val permissionCheck: Int = context.checkPermission(permission, pid, uid)
            // A denied runtime permission returns at once, so app ops are only consulted for
            // permissions already granted.
            if (permissionCheck == -1) {
                return -1
            }
            // A permission with no associated app op counts as granted once the plain check
            // passes.
            val op = AppOpsManagerCompat.permissionToOp(permission) ?: return 0
            // usageStr starts as the context's package name. Only if that is null is the first
            // package registered for this uid used, and an unknown uid or an empty list gives -1.
            if (usageStr == null) {
                val packages: Array<String> = context.packageManager
                    .getPackagesForUid(uid)
                    ?: return -1
                if (packages.isEmpty()) return -1
                usageStr = packages[0]
            }
            val myUid: Int = Process.myUid()
            val myPackage = context.packageName
            // For the app's own package on API 29 and later, checkOpNoThrow is asked first for the
            // calling uid. Only if that is allowed is it asked again for this uid and
            // opPackageName. In every other case, noteProxyOpNoThrow checks the op and also
            // records the access.
            val mode = if (myUid == uid && Objects.equals(myPackage, usageStr)) {
                if (Build.VERSION.SDK_INT >= 29) {
                    context.getSystemService(AppOpsManager::class.java)!!.run {
                        var result = checkOpNoThrow(op, Binder.getCallingUid(), usageStr)
                        if (result == AppOpsManager.MODE_ALLOWED) {
                            result = checkOpNoThrow(op, uid, context.opPackageName)
                        }
                        result
                    }
                } else context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(
                    op,
                    usageStr
                )
            } else context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(
                op,
                usageStr
            )
            // Any mode other than MODE_ALLOWED, including MODE_DEFAULT and MODE_IGNORED, returns
            // -2.
            return if (mode == AppOpsManager.MODE_ALLOWED) 0 else -2
        }


        // Branch-free clamp to 0..255.
        @JvmStatic
        fun clampToUnsignedByte(value: Int): Int {
            // The first line zeroes negatives by masking with the inverted sign, then subtracts
            // 255. If that difference is negative, the second line keeps it and adds 255 back;
            // otherwise it yields 255. Examples: -5 gives 0, 100 gives 100 and 300 gives 255.
            val shifted = (value and (value shr 31).inv()) - 255
            return (shifted and (shifted shr 31)) + 255
        }


        @JvmStatic
        fun combineBuffers(bufs: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            // Chunks are removed from bufs as they are copied, so the call consumes the deque.
            if (bufs.isEmpty()) {
                return ByteArray(0)
            }
            val first: ByteArray = bufs.remove()
            // When the first chunk is exactly the requested length, it is returned without
            // copying.
            if (first.size == totalLength) {
                return first
            }
            var remaining = totalLength - first.size
            // copyOf pads or truncates the first chunk to totalLength. Example: a 128-byte first
            // chunk with 50 bytes read gives a 50-byte array and a negative remaining, so the loop
            // is skipped.
            val result: ByteArray = Arrays.copyOf(first, totalLength)
            // Later chunks fill the rest in queue order. Whatever is left in the deque after
            // remaining reaches 0 is ignored.
            while (remaining > 0) {
                val buf: ByteArray = bufs.remove()
                val copyLength: Int = Math.min(remaining, buf.size)
                System.arraycopy(buf, 0, result, totalLength - remaining, copyLength)
                remaining -= copyLength
            }
            return result
        }

        @JvmStatic
        fun withSegment(segment: Int, pos: Int): Int {
            require(segment in 0..127) { "Segment value is out of range. (segment = $segment)" }
            // The segment lands in bits 24 to 30. The mask keeps bit 31 and the low 24 bits of pos
            // and drops its previous segment. Example: segment 3 with pos 0x05000010 gives
            // 0x03000010.
            return segment shl 24 or (pos and 0x80ffffff.toInt())
        }

        @JvmStatic
        fun constrainSize(l: Long, r: Long): Long {
            // r holds a width in the upper 32 bits and a height in the lower 32. Each is clamped
            // into l's bounds and repacked the same way. Example: with width bounds 0..100 and
            // height bounds 0..50, a size of 150 by 20 becomes 100 by 20.
            return (((r shr 32).toInt()).coerceIn(Constraints(l).minWidth, Constraints(l).maxWidth).toLong() shl 32) or
                (((r and 0xffffffffL).toInt()).coerceIn(Constraints(l).minHeight, Constraints(l).maxHeight).toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun constrainConstraints(l: Long, r: Long): Long {
            // Each bound of r is clamped into l's matching range, so the result always lies inside
            // l. Example: l width 0..100 and r width 50..200 give 50..100. The repacking in
            // createConstraints can still throw when the clamped values are too large to encode.
            return createConstraints(
                (Constraints(r).minWidth).coerceIn(Constraints(l).minWidth, Constraints(l).maxWidth),
                (Constraints(r).maxWidth).coerceIn(Constraints(l).minWidth, Constraints(l).maxWidth),
                (Constraints(r).minHeight).coerceIn(Constraints(l).minHeight, Constraints(l).maxHeight),
                (Constraints(r).maxHeight).coerceIn(Constraints(l).minHeight, Constraints(l).maxHeight)
            )
        }

        @JvmStatic
        fun constrainHeight(height: Int, otherConstraints: Long): Int {
            // coerceIn requires the minimum to be at most the maximum, which bounds packed through
            // createConstraints always satisfy.
            return (height).coerceIn(Constraints(otherConstraints).minHeight, Constraints(otherConstraints).maxHeight)
        }

        @JvmStatic
        fun constrainWidth(width: Int, otherConstraints: Long): Int {
            return (width).coerceIn(Constraints(otherConstraints).minWidth, Constraints(otherConstraints).maxWidth)
        }

        @JvmStatic
        fun checkIndexRange(fromIndex: Int, toIndex: Int) {
            // Equal indices pass, describing an empty range. Only a fromIndex greater than toIndex
            // throws.
            if (fromIndex > toIndex) {
                throw IndexOutOfBoundsException("toIndex ($fromIndex) is greater than size ($toIndex).")
            }
        }

        @JvmStatic
        fun createLibraryVersionComponent(
            serviceRepository: String,
            serviceRequest: String
        ): Component<*> {
            // Both strings are passed unchanged to Firebase's factory.
            return LibraryVersionComponent.create(serviceRepository, serviceRequest)
        }

        // Packs the bounds into one Long; the low two bits record how many bits the width uses.
        @JvmStatic
        fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An Int.MAX_VALUE maximum means unbounded and needs no bits, so the minimum decides
            // the field size instead.
            val strictHeight = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val bitsForHeight = bitsNeededForSize(strictHeight)
            val strictWidth = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val bitsForWidth = bitsNeededForSize(strictWidth)
            // Both must fit in 31 bits. bitsNeededForSize returns 255 for sizes too large for any
            // field, and that always fails this check.
            if (bitsForHeight + bitsForWidth > 31) {
                throw IllegalArgumentException(
                    "Can't represent a width of $strictWidth and height of $strictHeight in Constraints"
                )
            }

            // Maxima are stored plus one, and the sign mask turns the overflow of Int.MAX_VALUE +
            // 1 into 0, so 0 encodes unbounded. Example: maxWidth 100 is stored as 101.
            val widthOffset = (maxWidth + 1).let { it and (it shr 31).inv() }
            val heightOffset = (maxHeight + 1).let { it and (it shr 31).inv() }

            // The two-bit focus records the width's field size: 13, 15, 16 or 18 bits map to 0, 1,
            // 2 or 3.
            val focus = when (bitsForWidth) {
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }
            // heightShift is 0, 2, 3 or 5 for focus 0 to 3. This widens the width fields and
            // narrows the height fields so the pair always fits in 31 bits. For focus 0, the
            // widths use 13 bits and the heights 18.
            val heightShift = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)

            // Layout from the low end: focus in bits 0 and 1, minWidth from bit 2, and minHeight
            // from bit heightShift + 15. The maximum width starts at bit 33 and the maximum height
            // at bit heightShift + 46. Example with focus 0: width 0..100 and height 0..50 pack as
            // (101 shl 33) or (51 shl 46).
            return (widthOffset.toLong() shl 33) or
                (focus.toLong() or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl (heightShift + 15)) or
                (heightOffset.toLong() shl (heightShift + 46))
        }

        @JvmStatic
        fun createViewModel(modelClass: Class<*>): ViewModel {
            try {
                // Needs a no-argument constructor, and a missing or inaccessible one is wrapped in
                // RuntimeException. A throwing constructor, or a class that is not a ViewModel,
                // propagates its own exception.
                return modelClass.getDeclaredConstructor()
                    .newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        @JvmStatic
        fun intEquals(q1: Int, q2: Int): Boolean = q1 == q2

        @JvmStatic
        fun joinListToString(
            list: List<*>,
            separator: String?,
            transform: ((Any?) -> CharSequence)?,
            mask: Int
        ): String {
            // Bit 1 of mask replaces the separator with ", ", and bit 0x20 drops the transform.
            var joinSeparator = separator
            var elementTransform = transform
            if ((mask and 1) != 0) {
                joinSeparator = ", "
            }
            if ((mask and 0x20) != 0) {
                elementTransform = null
            }
            val builder = StringBuilder()
            builder.append("")
            val size = list.size
            var count = 0
            for (index in 0 until size) {
                val element = list[index]
                // The separator is added before every element except the first, so an empty list
                // gives "".
                if (++count > 1) {
                    builder.append(joinSeparator)
                }
                if (elementTransform != null) {
                    builder.append(elementTransform(element))
                    continue
                }
                // Without a transform, null appends "null", a CharSequence or Char is appended as
                // it is, and any other value uses toString. Example: ["a", null, 3] with ", "
                // gives "a, null, 3".
                if (element == null || element is CharSequence) {
                    builder.append(element as CharSequence?)
                } else if (element is Char) {
                    builder.append(element)
                } else {
                    builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        @JvmStatic
        fun libraryVersionComponentFromContext(applicationId: String, contextRetriever: LibraryVersionComponent.VersionExtractor<Context>): Component<*> {
            // Delegates unchanged to Firebase's factory.
            return LibraryVersionComponent.fromContext(applicationId, contextRetriever)
        }
    }

    /**
     * changed is ignored. The result is read from the composition on each call through
     * currentStyleConfig.
     */
    override fun create(composer: Composer?, changed: Int): StyleConfig = currentStyleConfig(composer)

    abstract fun eventVersion(): EventVersion

    abstract fun eventName(): String

    abstract fun pageCategory(): PageCategory

    /**
     * Defaults to no referrer, and subclasses override it to supply one.
     */
    open fun refererUrl(): String? = null

    abstract fun eventType(): String

    /**
     * Either attribute map may be null.
     */
    abstract fun privateAttributes(): Map<*, *>?

    abstract fun attributes(): Map<*, *>?

    open fun r(key: ModifierLocal<*>): Boolean = false

    /**
     * The default returns null for every key.
     */
    open fun z(key: ModifierLocal<*>): Any? = null
}
