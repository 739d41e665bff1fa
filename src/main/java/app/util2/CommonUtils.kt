/*
 * Holds a companion object of mostly stateless static helpers under an abstract class whose
 * abstract members none of those helpers call. The helpers cover text-layout ellipsis offsets,
 * packing two ints or floats into one Long and reading such values back, a least-squares
 * polynomial fit, path-data parsing into PathNode arrays, RxJava shortcuts for Callable sources,
 * index and argument checks, Crashlytics reporting and mapping a Listing to an analytics event.
 * Several helpers build on others: parsePathNodes trims with copyOfFloats and feeds
 * createPathFromPathData, solveLeastSquares relies on dotProduct, and buildListingData relies on
 * toBusinessType. The only shared mutable state is the instant-app cache, which is read and
 * written under the class lock.
 */
package app.util2

import android.content.Context
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EdgeEffect

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.Transition
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzags
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.zzf
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.filter.amenities.list.AmenityListItem
import com.jalderex.filter.amenities.list.view.adapters.AmenityItem
import com.jalderex.filter.amenities.list.view.adapters.AmenityType
import com.jalderex.madmetrics.model.common.BusinessType
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.SourceType
import com.brimeria.ldp.entity.enum_.GalleryItemTab
import com.brimeria.lead.entity.LeadBusinessType

import analytics.events2.ListingRenderedEvent
import app.search.model.Address
import app.search.model.Source

import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.compose.ui.geometry.Rect
import pathdata.PathNode
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkGenerationalId
import inputcolors.InputColors
import inputstate.InputState
import inputstate.HighlightedInputState
import inputstate.EditableInputState

import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.Observer
import io.reactivex.SingleSource
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.maybe.MaybeToObservable
import io.reactivex.internal.operators.single.SingleToObservable

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

abstract class CommonUtils {

    abstract fun getScrollOffset(): Int

    abstract fun getItemCount(): Int

    abstract fun getAnchorOffset(parent: CoordinatorLayout): Int

    abstract fun getFirstVisibleIndex(): Int

    abstract fun getLastVisibleIndex(): Int

    abstract fun getPositionOf(child: View): Int

    abstract fun getPropertyNames(clazz: Class<*>?): Array<String>?

    abstract fun isAtEdge(offset: Float): Boolean

    abstract fun getSpacingAt(index: Int): Float

    abstract fun isSubclassOf(clazz: Class<*>): Boolean

    abstract fun findAccessorMethod(
        bridgeClass: Class<*>?,
        targetField: Field?
    ): Method?

    abstract fun findConstructor(bridgeClass: Class<*>?): Constructor<*>

    abstract fun isChildVisible(child: View): Boolean

    abstract fun getStartMargin(marginParams: ViewGroup.MarginLayoutParams): Int

    abstract fun setStartMargin(marginParams: ViewGroup.MarginLayoutParams, margin: Int)

    abstract fun getEndMargin(marginParams: ViewGroup.MarginLayoutParams): Int

    abstract fun isWithinBounds(clampedY: Float, clampedX: Float): Boolean

    abstract val targetSdk: Int

    abstract fun canScrollChild(child: View, direction: Float): Boolean

    abstract fun setMargins(marginParams: ViewGroup.MarginLayoutParams, leftMargin: Int, topMargin: Int)

    companion object {

        // The application context that cachedIsInstantApp was computed for. It is compared by
        // identity, so a different context object misses the cache.
        @JvmField
        var cachedContext: Context? = null

        // The last instant-app answer. Null means no valid answer is cached, even when
        // cachedContext is set.
        @JvmField
        var cachedIsInstantApp: Boolean? = null

        @JvmField
        var cachedStrings: Array<String>? = null

        @JvmStatic
        fun loadDrawable(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

        // Returns 0 unless the line is ellipsized, runs left to right (direction 1) and starts
        // left of zero. Otherwise it measures the kept text plus one ellipsis character and
        // returns the line's overhang plus the free space, halved for centred lines. Example:
        // width 100, line left -20, ellipsis start at x 40 and an ellipsis 10 wide give x 60 and w
        // 70. The default alignment then yields 20 + 30 = 50, and centred yields 20 + 15 = 35.
        @JvmStatic
        fun getEllipsisOffsetStart(layout: Layout, i: Int, paint: Paint): Float {
            val left = layout.getLineLeft(i)
            if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && left < 0) {
                val start = layout.getEllipsisStart(i)
                val lineStart = layout.getLineStart(i) + start
                // x is measured from the line's own left edge rather than from zero, so the
                // negative overhang does not shrink it.
                val x = layout.getPrimaryHorizontal(lineStart) - left
                val w = paint.measureText("\u2026") + x
                return when (layout.getParagraphAlignment(i)) {
                    Layout.Alignment.ALIGN_CENTER -> Math.abs(left) + ((layout.width - w) / 2f)
                    else -> Math.abs(left) + (layout.width - w)
                }
            }
            return 0f
        }

        @JvmStatic
        fun getEllipsisOffsetEnd(layout: Layout, i: Int, paint: Paint): Float {
            // This mirrors getEllipsisOffsetStart for right-to-left lines (direction -1) whose
            // right edge passes the layout width. The result is zero or negative. Example: width
            // 100, line right 120, ellipsis start at 60 and an ellipsis 10 wide give w 70. The
            // default alignment yields -20 - 30 = -50, and centred yields -20 - 15 = -35.
            if (layout.getEllipsisCount(i) <= 0) return 0f
            val g = layout.getParagraphDirection(i)
            if (g != -1 || layout.width >= layout.getLineRight(i)) return 0f
            val start = layout.getEllipsisStart(i)
            val lineStart = layout.getLineStart(i) + start
            val right = layout.getPrimaryHorizontal(lineStart)
            val x = layout.getLineRight(i) - right
            val w = paint.measureText("\u2026") + x
            return when (layout.getParagraphAlignment(i)) {
                Layout.Alignment.ALIGN_CENTER -> (layout.width - layout.getLineRight(i)) - ((layout.width - w) / 2f)
                else -> (layout.width - layout.getLineRight(i)) - (layout.width - w)
            }
        }

        // A list with exactly one entry decides alone. With ["RENTAL"] the result is "RENT" even
        // if item says otherwise. A null list, an empty list or one with two or more entries falls
        // back to item's businessType, and a null item gives "SELL".
        @JvmStatic
        fun getBusinessTypeCode(item: FilterParams?, businessTypeParam: List<String>?): String {
            val isRentalBusinessType =
                if (businessTypeParam != null && businessTypeParam.size == 1) {
                    businessTypeParam.first() == "RENTAL"
                } else {
                    item?.businessType == "RENTAL"
                }
            return if (isRentalBusinessType) "RENT" else "SELL"
        }

        // An empty list gives 0. Elements are compared by their truncated Long value, so 3.1 and
        // 3.9 tie and the earlier one wins; [2.9, 3.1, -5] gives 3.
        @JvmStatic
        fun List<Number>.maxLong(): Long {
            return when {
                size > 0 -> maxByOrNull { it.toLong() }?.toLong() ?: 0
                else -> 0
            }
        }

        // The match is against the localized titles of the PHOTOS and VIDEO tabs. The item must
        // equal the string for the context's current resources exactly.
        @JvmStatic
        fun isGalleryTab(context: Context, item: String): Boolean {
            return when (item) {
                context.getString(GalleryItemTab.PHOTOS.titleRes),
                context.getString(GalleryItemTab.VIDEO.titleRes) -> true
                else -> false
            }
        }

        // Checks the exponent bits of both floats packed in the value.
        @JvmStatic
        fun isPackedNaN(value: Long): Boolean {
            val word1 = 0x7F8000007F800000L
            // Each 32-bit half is masked to its exponent bits and XORed with that mask, so a half
            // becomes zero exactly when all its exponent bits are set.
            val vw1 = (value and word1) xor word1
            // This sets a half's top bit only when that half is zero, so the result is true only
            // when neither half has all its exponent bits set.
            val fw1 = vw1.inv() and (vw1 - 0x0000000100000001L) and 0x8000000080000000UL.toLong()
            return fw1 == 0L
        }

        // The lock on the class object makes the check and the update of both cache fields one
        // step, so two threads cannot pair one context with another's answer.
        @JvmStatic
        fun isInstantApp2(context: Context): Boolean {
            synchronized(CommonUtils::class.java) {
                val applicationContext = context.applicationContext
                // A hit needs both fields set and the very same application context object as last
                // time.
                if (cachedContext != null && cachedIsInstantApp != null && cachedContext === applicationContext) {
                    return cachedIsInstantApp!!
                }
                // Clearing the cached answer before querying means that if isInstantApp throws,
                // the next call misses the cache and queries again.
                cachedIsInstantApp = null
                val isInstantApp = applicationContext.packageManager.isInstantApp
                cachedIsInstantApp = isInstantApp
                cachedContext = applicationContext
                return isInstantApp
            }
        }

        @JvmStatic
        fun isSpecified(value: Long): Boolean {
            // True unless both halves, with their sign bits ignored, equal 0x7FC00000.
            // isUnspecified below is its exact negation.
            return value and 0x7FFFFFFF7FFFFFFFL != 0x7FC000007FC00000L
        }

        @JvmStatic
        fun isUnspecified(value: Long): Boolean {
            return value and 0x7FFFFFFF7FFFFFFFL == 0x7FC000007FC00000L
        }

        // Null is ignored. Crashlytics records the throwable as a non-fatal, and any failure while
        // getting the reporter or recording is swallowed, so this never throws into the caller.
        @JvmStatic
        fun reportThrowable(t: Throwable?) {
            if (t != null) {
                try {
                    FirebaseCrashlytics.getInstance().recordException(t)
                } catch (th: Throwable) {
                    // Failures while reporting are ignored.
                }
            }
        }

        // Characters other than letters and digits are dropped, so "+55 (11)" becomes
        // "5511", and a leading country code 55 is dropped when more than eleven remain. Ten or
        // fewer remaining characters yield null; otherwise the first two become the area code
        // and the rest the number.
        @JvmStatic
        fun parsePhone(whatsapp: String): com.jalderex.core.domain.entity.lead.Phone? {
            // Example: "+55 (11) 91234-5678" becomes "5511912345678", which has thirteen
            // characters, so the leading 55 is removed to leave "11912345678". A string that does
            // not start with 55 is kept as it is.
            val cleanWhatsapp = whatsapp.replace("[^A-Za-z0-9]".toRegex(), "")
                .let { if (it.length > 11) it.removePrefix("55") else it }
            if (cleanWhatsapp.length > 10) {
                // Example result: Phone(11, 912345678). toInt throws NumberFormatException when a
                // part holds letters or exceeds the Int range, for instance thirteen digits that
                // do not start with 55.
                return com.jalderex.core.domain.entity.lead.Phone(
                    cleanWhatsapp.substring(0, 2).toInt(), cleanWhatsapp.substring(2).toInt()
                )
            }
            return null
        }

        @JvmStatic
        fun walkParents(
            inputConnection: InputConnection?,
            editorInfo: EditorInfo,
            view: View
        ) {
            if (inputConnection == null || editorInfo.hintText != null) return
            var parent = view.parent
            while (parent is View) {
                parent = parent.parent
            }
        }

        /**
         * Pulls [edgeEffect] by [deltaDistance] at [displacement]. On API 31 and above the
         * consumed distance is returned; on older releases the whole [deltaDistance] is.
         */
        @JvmStatic
        fun onPullDistanceCompat(
            edgeEffect: EdgeEffect,
            deltaDistance: Float,
            displacement: Float
        ): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return edgeEffect.onPullDistance(deltaDistance, displacement)
            }
            edgeEffect.onPull(deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        fun createAnimationState(animation: Transition<*>): Transition<*>? {
            val targetState = animation.currentState
            if (targetState == null) {
                return null
            }
            val enumConstants = targetState.javaClass.enumConstants
            if (enumConstants == null || enumConstants.firstOrNull() == null) {
                setOf(targetState)
            }
            if (animation.label == null) {
                targetState::class.simpleName
            }
            // ui-tooling's TransitionComposeAnimation wrapper is internal, so the transition itself
            // is returned.
            return animation
        }

        // Masking val2 stops its sign extension from overwriting the high word. packInts(1, -1) is
        // 0x00000001FFFFFFFF, whereas without the mask it would be -1.
        @JvmStatic
        fun packInts(val1: Int, val2: Int): Long {
            return (val1.toLong() shl 32) or (val2.toLong() and 0xFFFFFFFFL)
        }

        // Fits y = result[0] + result[1]·x + result[2]·x² by QR decomposition with Gram-Schmidt.
        // xs and ys must each hold at least numPoints values, and result must hold at least degree
        // + 1 values. Only those leading entries of result are written.
        @JvmStatic
        fun solveLeastSquares(xs: FloatArray, ys: FloatArray, numPoints: Int, result: FloatArray) {
            if (numPoints == 0) {
                throw IllegalArgumentException("At least one point must be provided")
            }
            // The polynomial degree is at most 2 and at most one less than the number of points.
            var degree = 2
            // One point gives degree 0 (a constant), two points give degree 1 (a line), and three
            // or more give degree 2.
            if (2 >= numPoints) {
                degree = numPoints - 1
            }
            val size = degree + 1
            val matrix = Array(size) { FloatArray(numPoints) }
            // Initialize the basis vectors with 1, x, x^2, ... for every point.
            for (j in 0 until numPoints) {
                matrix[0][j] = 1f
                for (h in 1 until size) {
                    matrix[h][j] = matrix[h - 1][j] * xs[j]
                }
            }

            // Create an orthonormal basis.
            val basis = Array(size) { FloatArray(numPoints) }
            val projections = Array(size) { FloatArray(size) }
            for (h in 0 until size) {
                // Start with the h-th basis vector. Remove any component in a lower order
                // vector.
                val basisH = basis[h]
                // Each basis vector starts as a copy of row h. Removing its projections on the
                // already orthonormal lower rows leaves only the part they cannot express.
                matrix[h].copyInto(basisH, 0, 0, numPoints)
                for (k in 0 until h) {
                    val basisK = basis[k]
                    val dotProduct = dotProduct(basisH, basisK)
                    for (j in 0 until numPoints) {
                        basisH[j] -= basisK[j] * dotProduct
                    }
                }

                var lengthValue = kotlin.math.sqrt(dotProduct(basisH, basisH).toDouble()).toFloat()
                // The length is floored at 1e-6 so that repeated x values, which leave a near-zero
                // vector, do not cause a division by zero here.
                if (lengthValue < 1e-6f) lengthValue = 1e-6f
                val inverseLength = 1f / lengthValue

                for (j in 0 until numPoints) {
                    basisH[j] *= inverseLength
                }

                // projections becomes the upper-triangular R factor: entry [h][k] is basis h
                // dotted with row k for k >= h, and 0 below the diagonal.
                val projectionH = projections[h]
                for (k in 0 until size) {
                    projectionH[k] =
                        if (k < h) 0f else dotProduct(basisH, matrix[k])
                }
            }

            // Find the least-squares best fit, as the projection of the points to this
            // orthonormal basis.
            for (k in degree downTo 0) {
                // Back-substitution from the highest coefficient down solves R·c = Qᵀ·y. Each step
                // subtracts the already solved higher terms. Example: points (0,1) and (1,3) give
                // degree 1, then result[1] = 2 and result[0] = 1, so y = 1 + 2x.
                var projection = dotProduct(basis[k], ys)

                val projectionK = projections[k]
                for (h in degree downTo k + 1) {
                    projection -= projectionK[h] * result[h]
                }
                result[k] = projection / projectionK[k]
            }
        }

        // Packs 2 floats into one Long.
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // The raw bits keep NaN payloads and signs exactly. The low float is masked so its
            // sign does not spread into the high word.
            val v1 = val1.toRawBits().toLong()
            val v2 = val2.toRawBits().toLong() and 0xFFFFFFFFL
            return (v1 shl 32) or v2
        }

        @JvmStatic
        fun roundToIntPacked(packed: Long): Long {
            // Each half is read back as a float and rounded on its own, half up. The low result is
            // masked before merging. Example: a value packed from 1.5f and -2.6f gives high 2 and
            // low -3.
            val roundedX = Math.round(Float.fromBits((packed shr 32).toInt()))
            return (Math.round(Float.fromBits(packed.toInt())).toLong() and 0xFFFFFFFFL) or
                (roundedX.toLong() shl 32)
        }

        @JvmStatic
        fun updateVelocityTracker(tracker: VelocityTracker, change: PointerInputChange) {
            // The tracker's sample buffers and last timestamp are private, so the public
            // addPointerInputChange takes the steps: a down change resets the tracker; a change that
            // is not up adds each historical sample at its own time, then the position at uptime;
            // an up change more than 40 ms after the previous change resets the tracker again.
            tracker.addPointerInputChange(change)
        }

        // Unlike reportThrowable, failures while getting the reporter or setting the key propagate
        // to the caller. Crashlytics writes the key on its own background worker.
        @JvmStatic
        fun setCustomKey(key: String, value: String) {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        }

        @Composable
        @JvmStatic
        fun getBorderColor(
            colors: InputColors,
            text: String,
            cst: InputState,
            leadUIState: MutableInteractionSource
        ): Color {
            val state = leadUIState.collectIsFocusedAsState()
            // A highlighted state always wins. The focused colour needs an editable state, a true
            // value from collectIsFocusedAsState and non-empty text. Every other case gets the default
            // colour.
            val targetColor = if (cst is HighlightedInputState) {
                colors.highlightedBorderColor
            } else {
                val defaultColor = colors.defaultBorderColor
                if (cst is EditableInputState && state.value && text.length > 0) colors.focusedBorderColor else defaultColor
            }
            // The returned colour animates toward targetColor over recompositions, so a change of
            // state or focus fades rather than jumping.
            val borderColor = animateColorAsState(targetColor, label = "borderColor")
            return borderColor.value
        }

        // Only the exact string "RENTAL" maps to RENTAL. Null and any other value map to SALE,
        // unlike toBusinessType, which gives NONE for unknown input.
        @JvmStatic
        fun toLeadBusinessType(type: String?): LeadBusinessType {
            return if (type == "RENTAL") LeadBusinessType.RENTAL else LeadBusinessType.SALE
        }

        // Builds the analytics event from a Listing. Missing address parts become empty strings,
        // numeric text that fails to parse is silently dropped, and sourceType defaults to
        // RANKING.
        @JvmStatic
        fun buildListingData(
            listing: Listing,
            listingBusinessType: String,
            sourceType: SourceType?,
            position: Int?,
            sourceLocation: String?,
            isLdpScreen: Boolean
        ): ListingRenderedEvent {
            val businessTypes = listing.pricingInfos.map {
                toBusinessType(it.businessType)
            }

            // zone fills both zone and valueZone. A null address gives an Address made only of
            // empty strings.
            val address = Address(
                zone = listing.address?.zone ?: "",
                city = listing.address?.city ?: "",
                state = listing.address?.state ?: "",
                street = listing.address?.street ?: "",
                country = listing.address?.country ?: "",
                valueZone = listing.address?.zone ?: "",
                neighborhood = listing.address?.neighborhood ?: "",
                streetNumber = listing.address?.number ?: ""
            )

            // Amenities with a null id are skipped, and a null amenity list gives an empty list.
            val amenities = listing.amenities?.mapNotNull { amenity ->
                amenity.id
            } ?: listOf()

            // Areas, condo fees and yearly taxes are parsed from text, and any entry that does not
            // parse (for example "120.5" for toIntOrNull) is left out rather than failing.
            val areaList = listing.usableAreas.mapNotNull { usableArea ->
                usableArea.toLongOrNull()
            }

            val condoFees = listing.pricingInfos.mapNotNull { pricingInfo ->
                pricingInfo.monthlyCondoFee?.toIntOrNull()
            }.toList()

            val taxFees = listing.pricingInfos.mapNotNull { pricingInfo ->
                pricingInfo.yearlyIptu?.toIntOrNull()
            }.toList()

            // The business type must match exactly and case-sensitively, so pricing entries with
            // any other type appear in neither price list.
            val rentalPrices = listing.pricingInfos.filter {
                it.businessType == "RENTAL"
            }.mapNotNull { pricingInfo ->
                pricingInfo.price?.toLongOrNull()
            }.toList()

            val salePrices = listing.pricingInfos.filter {
                it.businessType == "SALE"
            }.mapNotNull { pricingInfo ->
                pricingInfo.price?.toLongOrNull()
            }.toList()

            // Only listingType "USED" is a listing detail page; every other value, including null,
            // counts as a development page.
            val page = if (listing.listingType == "USED") {
                PageCategory.LISTING_DETAIL_PAGE
            } else {
                PageCategory.DEVELOPMENT_DETAIL_PAGE
            }

            // The screen flag wins over sourceLocation. Otherwise only "listScreen" and
            // "mapScreen" count as the result page, and null or any other location falls back to
            // the listing detail page.
            val source = if (isLdpScreen) {
                PageCategory.LISTING_DETAIL_PAGE.value
            } else {
                when (sourceLocation) {
                    "listScreen", "mapScreen" -> PageCategory.RESULT_PAGE.value
                    else -> PageCategory.LISTING_DETAIL_PAGE.value
                }
            }

            val listingSource = Source(type = sourceType ?: SourceType.RANKING)

            return ListingRenderedEvent(
                source,
                page,
                address,
                listing.id,
                listing.listingType,
                listing.status,
                listing.advertiserId,
                listing.unitTypes,
                businessTypes.map { toBusinessType(it.value) },
                areaList,
                listing.suites,
                listing.constructionStatus.first,
                listing.bedrooms,
                toBusinessType(listingBusinessType),
                listing.bathrooms,
                condoFees,
                taxFees,
                salePrices,
                amenities,
                listing.parkingSpaces,
                rentalPrices,
                listing.account.legacyZapId.toString(),
                listingSource,
                position
            )
        }

        // Two node arrays count as compatible only when both are non-null, have the same length,
        // and match in node type and parameter count at every index. The parameter values
        // themselves are not compared.
        @JvmStatic
        fun isPathMorphable(pathNodesA: Array<PathNode>?, pathNodesB: Array<PathNode>?): Boolean {
            if (pathNodesA == null || pathNodesB == null) {
                return false
            }
            if (pathNodesA.size != pathNodesB.size) {
                return false
            }
            for (i in pathNodesA.indices) {
                if (pathNodesA[i].type != pathNodesB[i].type ||
                    pathNodesA[i].params.size != pathNodesB[i].params.size
                ) {
                    return false
                }
            }
            return true
        }

        // Groups items by amenityType and then by category. Items whose type is neither AMENITY
        // nor QUERY are left out, and the output is each category's header followed by its items
        // sorted by name.
        @JvmStatic
        internal fun ArrayList<AmenityItem>.groupAmenityItems(): ArrayList<AmenityListItem> {
            val sortedAmenityItems = toList().groupBy { it.amenityType }

            val amenitiesMap = sortedAmenityItems.get(AmenityType.AMENITY)?.groupBy { it.category }
                ?.toMutableMap() ?: mutableMapOf()
            // AMENITY categories are inserted first, so they keep their order. A QUERY group whose
            // category already exists replaces that AMENITY group in the same position instead of
            // being merged with it.
            amenitiesMap.putAll(
                sortedAmenityItems.get(AmenityType.QUERY)?.groupBy { it.category }?.toList() ?: emptyList()
            )

            val result = ArrayList<AmenityListItem>()
            amenitiesMap.map { entry ->
                val rawTmpList = entry.value.sortedBy { it.name }
                // groupBy never makes empty groups, so first() cannot fail. The header type
                // follows the first item after sorting by name.
                val isQueryType = rawTmpList.first().amenityType == AmenityType.QUERY
                val headerType =
                    if (isQueryType) AmenityListItem.AmenityItemType.HEADER_QUERY
                    else AmenityListItem.AmenityItemType.HEADER

                // Each category emits its header, keyed by the category, followed by its items
                // sorted by name.
                result.add(AmenityListItem(headerType, null, entry.key))
                // The item row type is chosen by a case-sensitive check for "QUERY" in the enum
                // constant's name, so it is decided per item rather than per category.
                result.addAll(rawTmpList.map { item ->
                    AmenityListItem(
                        if (item.amenityType.name.contains("QUERY", false)) AmenityListItem.AmenityItemType.QUERY else AmenityListItem.AmenityItemType.ITEM,
                        item,
                        null
                    )
                })
            }
            return result
        }

        // Valid indices are 0 through size - 1; for size 3, index 3 throws
        // IndexOutOfBoundsException.
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Returns false and does nothing when source is not a Callable, so the caller must
        // subscribe the normal way. Otherwise it runs call() on the current thread, handles the
        // observer entirely, and returns true.
        @JvmStatic
        fun subscribeCallableToCompletable(
            source: Any,
            mapper: Function<Any, *>,
            observer: CompletableObserver
        ): Boolean {
            val disposable = EmptyDisposable.INSTANCE
            if (source is Callable<*>) {
                val producer: CompletableSource? = try {
                    val value = source.call()
                    // A null result from call() skips the mapper, and the observer receives
                    // onSubscribe and then onComplete.
                    if (value != null) {
                        val mapped = mapper.apply(value)
                        ObjectHelper.requireNonNull(mapped, "The mapper returned a null CompletableSource")
                        mapped as CompletableSource
                    } else {
                        null
                    }
                } catch (ex: Throwable) {
                    // Errors from call(), the mapper, the null check or the cast all land here.
                    // Only those that Exceptions.throwIfFatal lets through reach the observer,
                    // and onSubscribe is sent before onError.
                    Exceptions.throwIfFatal(ex)
                    observer.onSubscribe(disposable)
                    observer.onError(ex)
                    return true
                }
                if (producer == null) {
                    observer.onSubscribe(disposable)
                    observer.onComplete()
                } else {
                    // On success the mapped source receives the observer directly, so it is
                    // responsible for sending onSubscribe.
                    producer.subscribe(observer)
                }
                return true
            }
            return false
        }

        // Throws NullPointerException with a fixed message for a null value and otherwise does
        // nothing.
        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun subscribeCallableToMaybe(
            source: Any,
            mapper: Function<Any, *>,
            observer: Observer<Any>
        ): Boolean {
            // Same contract as subscribeCallableToCompletable, for Maybe sources. A null from
            // call() skips the mapper and goes to EmptyDisposable.complete.
            if (source is Callable<*>) {
                val producer: MaybeSource<Any>? = try {
                    val value = source.call()
                    if (value != null) {
                        val mapped = mapper.apply(value)
                        ObjectHelper.requireNonNull(mapped, "The mapper returned a null MaybeSource")
                        mapped as MaybeSource<Any>
                    } else {
                        null
                    }
                } catch (ex: Throwable) {
                    Exceptions.throwIfFatal(ex)
                    EmptyDisposable.error(ex, observer)
                    return true
                }
                if (producer == null) {
                    EmptyDisposable.complete(observer)
                } else {
                    // Wrapping is needed because a MaybeSource takes a MaybeObserver, while the
                    // caller's observer is an Observable Observer.
                    val maybeObserver = MaybeToObservable.create(observer)
                    producer.subscribe(maybeObserver)
                }
                return true
            }
            return false
        }

        // Unlike checkIndex, size itself is allowed: for size 3, indices 0 to 3 pass and only 4
        // throws.
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun subscribeCallableToSingle(
            source: Any,
            mapper: Function<Any, *>,
            observer: Observer<Any>
        ): Boolean {
            // Same contract as subscribeCallableToCompletable, for Single sources. A null from
            // call() skips the mapper and goes to EmptyDisposable.complete.
            if (source is Callable<*>) {
                val producer: SingleSource<Any>? = try {
                    val value = source.call()
                    if (value != null) {
                        val mapped = mapper.apply(value)
                        ObjectHelper.requireNonNull(mapped, "The mapper returned a null SingleSource")
                        mapped as SingleSource<Any>
                    } else {
                        null
                    }
                } catch (ex: Throwable) {
                    Exceptions.throwIfFatal(ex)
                    EmptyDisposable.error(ex, observer)
                    return true
                }
                if (producer == null) {
                    EmptyDisposable.complete(observer)
                } else {
                    // A SingleSource takes a SingleObserver, so the caller's Observer is adapted
                    // before subscribing.
                    val singleObserver = SingleToObservable.create(observer)
                    producer.subscribe(singleObserver)
                }
                return true
            }
            return false
        }

        // Bounds are checked before order. fromIndex -1 throws IndexOutOfBoundsException, while
        // from 3 and to 2 with size 5 throws IllegalArgumentException. Equal indices are an
        // allowed empty range.
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        // Converts the value, read as unsigned, to a double.
        @JvmStatic
        fun ulongToDouble(value: Long): Double {
            // The top 53 bits fit a double's mantissa exactly, and the low 11 bits are added back.
            // Example: -1 (all bits set) becomes (2^53 - 1)·2048 + 2047, about
            // 1.8446744073709552E19, instead of -1.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun checkWindowSizeStep(size: Int, step: Int) {
            if (size <= 0 || step <= 0) {
                // The shorter message is chosen only when size equals step. Size 0 with step 0
                // reports just size, while size 3 with step 0 reports both.
                val message = if (size != step) {
                    "Both size $size and step $step must be greater than zero."
                } else {
                    "size $size must be greater than zero."
                }
                throw IllegalArgumentException(message)
            }
        }

        // Orders by the low-word flag first, then by the high-word float.
        @JvmStatic
        fun comparePacked(first: Long, second: Long): Int {
            // A nonzero low word sets the flag. Any flagged value sorts before an unflagged one: a
            // value with low word 5 compared to one with low word 0 returns -1.
            val firstFlag = if ((first and 0xFFFFFFFFL).toInt() != 0) 1 else 0
            val secondFlag = if ((0xFFFFFFFFL and second).toInt() != 0) 1 else 0
            if (firstFlag != secondFlag) {
                return if (firstFlag != 0) -1 else 1
            }
            // With equal flags, the sign of the high floats' difference decides: 1.0 against 3.0
            // gives -1. A NaN difference becomes 0.
            return Math.signum(Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt())).toInt()
        }

        // All four edges count as inside, so a point exactly on right or bottom returns true.
        @JvmStatic
        fun containsPoint(bounds: Rect, x: Float, y: Float): Boolean {
            return x <= bounds.right && bounds.left <= x && y <= bounds.bottom && bounds.top <= y
        }

        // Ordinals 0, 1 and 2 map to 1, 2 and 3. Any other ordinal, including a negative one,
        // falls back to 1.
        @JvmStatic
        fun valueForOrdinal(ordinal: Int): Int {
            val values = intArrayOf(1, 2, 3)
            for (value in values) {
                if (value - 1 == ordinal) {
                    return value
                }
            }
            return 1
        }

        // The copy is truncated when newLength is shorter and padded with 0f when it is longer. A
        // negative newLength throws IllegalArgumentException.
        @JvmStatic
        fun copyOfFloats(source: FloatArray, newLength: Int): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            val length = source.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val count = Math.min(newLength, length)
            val copy = FloatArray(newLength)
            System.arraycopy(source, 0, copy, 0, count)
            return copy
        }

        // A null credential fails at Preconditions.checkNotNull before any branch. The types are
        // tested in order through isAssignableFrom, so subclasses match too and the first match
        // decides. Each provider branch builds a new zzags with a fixed provider string and
        // extraValue as the seventh argument.
        @JvmStatic
        fun credentialToRequest(credential: AuthCredential, extraValue: String?): zzags {
            Preconditions.checkNotNull(credential)
            if (GoogleAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val googleCredential = credential as GoogleAuthCredential
                return zzags(googleCredential.d, googleCredential.e, "google.com", null, null, null, extraValue, null, null)
            }
            if (FacebookAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val token = (credential as FacebookAuthCredential).d
                return zzags(null, token, "facebook.com", null, null, null, extraValue, null, null)
            }
            if (TwitterAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val twitterCredential = credential as TwitterAuthCredential
                return zzags(null, twitterCredential.d, "twitter.com", null, twitterCredential.e, null, extraValue, null, null)
            }
            if (GithubAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val token = (credential as GithubAuthCredential).d
                return zzags(null, token, "github.com", null, null, null, extraValue, null, null)
            }
            if (PlayGamesAuthCredential::class.java.isAssignableFrom(credential.javaClass)) {
                val code = (credential as PlayGamesAuthCredential).d
                return zzags(null, null, "playgames.google.com", null, null, code, extraValue, null, null)
            }
            // A credential that matches none of the branches above and is not a zzf throws
            // IllegalArgumentException.
            if (!zzf::class.java.isAssignableFrom(credential.javaClass)) {
                throw IllegalArgumentException("Unsupported credential type.")
            }
            val defaultCredential = credential as zzf
            // A non-null g stored on the credential is returned as it is, so extraValue is used
            // only when a new zzags has to be built.
            var request = defaultCredential.g
            if (request == null) {
                request = zzags(
                    defaultCredential.e,
                    defaultCredential.f,
                    defaultCredential.d,
                    null,
                    defaultCredential.i,
                    null,
                    extraValue,
                    defaultCredential.h,
                    defaultCredential.j
                )
            }
            return request
        }

        // The first character is always taken as a command. Each later letter except e and E
        // starts a new segment, and a segment's first character becomes the node's command.
        // Example: "M10-5.5.5" yields M with 10, -5.5 and 0.5.
        @JvmStatic
        fun parsePathNodes(pathData: String): Array<PathNode> {
            val nodes = ArrayList<PathNode>()
            var start = 0
            var end = 1
            while (end < pathData.length) {
                // Advance to the next command letter, skipping exponent markers.
                while (end < pathData.length) {
                    val c = pathData[end]
                    // A character is a letter when it lies between A and Z, or between a and z.
                    // The product of its distances to both ends is then zero or negative.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                // Trimming drops spaces and control characters around a segment, so runs of
                // whitespace between commands add no nodes.
                val segment = pathData.substring(start, end).trim { it <= ' ' }
                if (segment.isNotEmpty()) {
                    val values: FloatArray
                    if (segment[0] != 'z' && segment[0] != 'Z') {
                        try {
                            // A segment cannot hold more numbers than characters, so
                            // segment.length is a safe upper bound. copyOfFloats later trims the
                            // array to count.
                            val results = FloatArray(segment.length)
                            val length = segment.length
                            var count = 0
                            var startPosition = 1
                            while (startPosition < length) {
                                var isPrevExponent = false
                                var seenDot = false
                                var endOfNumber = false
                                var nextStartsHere = false
                                var current = startPosition
                                while (current < segment.length) {
                                    val c = segment[current]
                                    if (c != ' ') {
                                        if (c != 'E' && c != 'e') {
                                            when (c) {
                                                ',' -> {
                                                    isPrevExponent = false
                                                    endOfNumber = true
                                                }
                                                '-' -> {
                                                    // A minus sign after the first character ends the
                                                    // current number and starts the next, unless it
                                                    // directly follows an exponent marker, as in "1e-3".
                                                    if (current != startPosition && !isPrevExponent) {
                                                        isPrevExponent = false
                                                        endOfNumber = true
                                                        nextStartsHere = true
                                                    } else {
                                                        isPrevExponent = false
                                                    }
                                                }
                                                '.' -> {
                                                    // A second dot ends the number and starts a new one,
                                                    // so ".5.5" reads as 0.5 and 0.5.
                                                    if (!seenDot) {
                                                        isPrevExponent = false
                                                        seenDot = true
                                                    } else {
                                                        isPrevExponent = false
                                                        endOfNumber = true
                                                        nextStartsHere = true
                                                    }
                                                }
                                                else -> isPrevExponent = false
                                            }
                                        } else {
                                            isPrevExponent = true
                                        }
                                    } else {
                                        isPrevExponent = false
                                        endOfNumber = true
                                    }
                                    if (endOfNumber) {
                                        break
                                    }
                                    current++
                                }
                                if (startPosition < current) {
                                    // Empty spans between separators, such as ",," or a double
                                    // space, add no value.
                                    results[count] = segment.substring(startPosition, current).toFloat()
                                    count++
                                }
                                // When the separator itself begins the next number (a minus sign
                                // or a dot), scanning restarts on it. A comma or space is skipped.
                                startPosition = if (nextStartsHere) current else current + 1
                            }
                            values = copyOfFloats(results, count)
                        } catch (e: NumberFormatException) {
                            throw RuntimeException("error in parsing \"$segment\"", e)
                        }
                    } else {
                        values = FloatArray(0)
                    }
                    nodes.add(PathNode(values, segment[0]))
                }
                start = end
                end++
            }
            // A final command of one letter (such as a closing z) is added here because the main
            // loop stops before forming its segment. "M0 0z" gives M with 0 and 0, then z with no
            // values.
            if (end - start == 1 && start < pathData.length) {
                nodes.add(PathNode(FloatArray(0), pathData[start]))
            }
            return nodes.toTypedArray()
        }

        // Errors from parsePathNodes reach the caller unwrapped. Only RuntimeExceptions from
        // nodesToPath are wrapped with the full path text.
        @JvmStatic
        fun createPathFromPathData(pathData: String): Path {
            val path = Path()
            val nodes = parsePathNodes(pathData)
            try {
                PathNode.nodesToPath(nodes, path)
                return path
            } catch (e: RuntimeException) {
                throw RuntimeException("Error in parsing $pathData", e)
            }
        }

        @JvmStatic
        fun deepCopyNodes(nodes: Array<PathNode>): Array<PathNode> {
            return Array(nodes.size) { PathNode(nodes[it]) }
        }

        // Iterates over first's length, so second must be at least as long. Two empty arrays give
        // 0f.
        @JvmStatic
        fun dotProduct(first: FloatArray, second: FloatArray): Float {
            val length = first.size
            var sum = 0f
            for (i in 0 until length) {
                sum += first[i] * second[i]
            }
            return sum
        }

        // The id is paired with the spec's generation, so two generations of the same id give
        // different values.
        @JvmStatic
        fun WorkSpec.toEntryId(): WorkGenerationalId {
            return WorkGenerationalId(id, generation)
        }

        // The match is exact and case-sensitive: "SALE" and "RENTAL" map to their constants, and
        // null, "sale" or anything else map to NONE.
        @JvmStatic
        fun toBusinessType(type: String?): BusinessType {
            return if (type == "SALE") {
                BusinessType.SALE
            } else if (type == "RENTAL") {
                BusinessType.RENTAL
            } else {
                BusinessType.NONE
            }
        }

        // Before API 31 the platform offers no distance getter, so 0 is reported.
        @JvmStatic
        fun getDistanceCompat(edgeEffect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return edgeEffect.distance
            }
            return 0f
        }

        // Waits for an already completed future, restoring the interrupt flag afterwards.
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDoneUninterruptibly(future: Future<*>) {
            // A future that is not done throws IllegalStateException, so get() below does not wait
            // on unfinished work.
            com.google.common.base.Preconditions.checkState(future.isDone, "Future was expected to be done: %s", future)
            var interrupted = false
            while (true) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    // The interrupt flag is restored before an ExecutionException, or any other
                    // failure, propagates. The success path below restores it the same way.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return
            }
        }
    }
}
