// The composer and node helpers below use Compose internals that have no public form.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch2

import android.animation.TimeInterpolator
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.includeSelfInTraversal
import androidx.compose.ui.node.requireLayoutCoordinates as nodeLayoutCoordinates
import androidx.compose.ui.node.requireOwner as nodeOwner
import androidx.compose.ui.node.visitChildren
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.PathParser
import androidx.core.view.animation.PathInterpolatorCompat

import br.com.jalrelix.imoveis.R
import br.com.jalrelix.imoveis.commons.enums.Group

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzafq
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.MultiFactorInfo
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.material.resources.MaterialAttributes
import com.jalderex.filter.common.ext.isRentTotalPrice
import com.jalderex.core.domain.ext.orZero
import com.jalderex.madmetrics.model.common.Screen
import com.jalderex.madmetrics.model.consumers.model.ContentGroup
import com.jalrelix.imoveis.ldp.entity.LDPScreen

import common.formatHtmlLink

import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Field

import kotlin.random.Random

import model.EnabledItems

/**
 * Collects standalone static helpers in the companion of an abstract class whose two
 * floating-button hooks do nothing until a subclass overrides them. The helpers cover colour and
 * theme-attribute resolution, cached reflective reads of Location fields, enum mappings to Screen
 * and ContentGroup, conversion of auth factor records to MultiFactorInfo, Compose node-tree walks,
 * motion-easing parsing and a messaging delegation setup. Most take all their input as arguments;
 * the shared state is the companion's cached reflection results and pendingCount.
 * resolveMotionEasing relies on isCallExpression and parseControlPoint, and resolveColorByName and
 * resolveViewColor share resolveTypedValueOrThrow for the throwing lookup.
 */
abstract class AppUtilsKt {

  /**
   * Empty by default, like clearFloatingButton below; both hooks do nothing unless a subclass
   * overrides them.
   */
  open fun setupFloatingButton(
    floatingActionButton:
      FloatingActionButton
  ) {
  }

  open fun clearFloatingButton() {
  }

  companion object {
    /**
     * Holds the reflected Location field after the first getFieldsMask call so later calls skip
     * the lookup.
     */
    @JvmField
    var fieldsMaskField: Field? = null

    /**
     * These three caches stay null until the matching has*Accuracy function first runs, then hold
     * the int it read.
     */
    @JvmField
    var speedAccuracyMask: Int? = null

    @JvmField
    var bearingAccuracyMask: Int? = null

    @JvmField
    var verticalAccuracyMask: Int? = null

    /**
     * Shared counter kept in the companion; decrementPendingCount is the only code here that
     * changes it.
     */
    @JvmField
    var pendingCount = 0

    /**
     * Colour 0 returns false before any luminance work; otherwise a colour counts as light when
     * its relative luminance is above 0.5, so white (1.0) is light and mid grey 0x808080 (about
     * 0.22) is not.
     */
    @JvmStatic
    fun isColorLight(color: Int): Boolean =
      color != 0 && ColorUtils.calculateLuminance(color) > 0.5

    /**
     * True only when enabled is exactly true and items is non-null with at least one element; a
     * null enabled or null items gives false.
     */
    @JvmStatic
    fun EnabledItems.hasEnabledItems(): Boolean =
      enabled == true && (items?.size ?: 0) > 0

    /**
     * Looks up the private Location field once, makes it accessible and stores it in
     * fieldsMaskField; later calls return the stored Field. Throws NoSuchFieldException when the
     * running platform's Location has no such field.
     */
    @JvmStatic
    fun getFieldsMask(): Field =
      fieldsMaskField ?: Location::class.java.getDeclaredField("mFieldsMask").also {
        fieldsMaskField = it
        it.isAccessible = true
      }

    /**
     * Reads the static mask constant from Location by reflection on first use and caches the int
     * in speedAccuracyMask; the value returned is the mask itself, not a flag for any particular
     * Location.
     */
    @JvmStatic
    fun hasSpeedAccuracy(): Int {
      return speedAccuracyMask ?: run {
        Location::class.java.getDeclaredField("HAS_SPEED_ACCURACY_MASK")
          .apply { isAccessible = true }
          .let { field ->
            field.getInt(null).also { speedAccuracyMask = it }
          }
      }
    }

    /**
     * Same reflect-then-cache scheme as hasSpeedAccuracy, stored in bearingAccuracyMask.
     */
    @JvmStatic
    fun hasBearingAccuracy(): Int {
      return bearingAccuracyMask ?: run {
        Location::class.java.getDeclaredField("HAS_BEARING_ACCURACY_MASK")
          .apply { isAccessible = true }
          .let { field ->
            field.getInt(null).also { bearingAccuracyMask = it }
          }
      }
    }

    /**
     * Same scheme again, stored in verticalAccuracyMask.
     */
    @JvmStatic
    fun hasVerticalAccuracy(): Int {
      return verticalAccuracyMask ?: run {
        Location::class.java.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK")
          .apply { isAccessible = true }
          .let { field ->
            field.getInt(null).also { verticalAccuracyMask = it }
          }
      }
    }

    /**
     * Prints the whole trace, with causes and suppressed exceptions, into an in-memory writer; the
     * flush makes sure buffered output reaches the StringWriter before it is read.
     */
    @JvmStatic
    fun Exception.getStackTraceString(): String {
      val stringWriter = StringWriter()
      val printWriter = PrintWriter(stringWriter)
      printStackTrace(printWriter)
      printWriter.flush()
      return stringWriter.toString()
    }

    /**
     * Folds the nine Group constants onto four content groups: PRICE_SEARCH and SEARCH give
     * SEARCH, LDP and DETAIL give DETAIL, DO_ANUNCIO and ADVERTISE give ADVERTISE, OTHERS and
     * ACCOUNT give ACCOUNT. The when has no else, so a new Group constant will not compile until
     * it is mapped here.
     */
    @JvmStatic
    fun Group.toContentGroup(): ContentGroup {
      return when (this) {
        Group.PRICE_SEARCH -> {
          ContentGroup.SEARCH
        }
        Group.LDP -> {
          ContentGroup.DETAIL
        }
        Group.DISCOVER -> {
          ContentGroup.DISCOVER
        }
        Group.DO_ANUNCIO -> {
          ContentGroup.ADVERTISE
        }
        Group.OTHERS -> {
          ContentGroup.ACCOUNT
        }
        Group.SEARCH -> ContentGroup.SEARCH
        Group.DETAIL -> ContentGroup.DETAIL
        Group.ACCOUNT -> ContentGroup.ACCOUNT
        Group.ADVERTISE -> ContentGroup.ADVERTISE
      }
    }

    /**
     * One-to-one mapping between constants of the same name; the exhaustive when means a new
     * LDPScreen constant needs a branch here.
     */
    @JvmStatic
    fun LDPScreen.toScreen(): Screen {
      return when (this) {
        LDPScreen.HERO_GALLERY -> {
          Screen.HERO_GALLERY
        }
        LDPScreen.GRID_GALLERY -> {
          Screen.GRID_GALLERY
        }
        LDPScreen.FULL_SCREEN_GALLERY -> {
          Screen.FULL_SCREEN_GALLERY
        }
        LDPScreen.DESCRIPTION -> {
          Screen.DESCRIPTION
        }
        LDPScreen.UNIT_GALLERY -> {
          Screen.UNIT_GALLERY
        }
      }
    }

    /**
     * Converts each entry with toMultiFactorInfo and drops entries that give null, so the result
     * can be shorter than the input; a null or empty list gives a new empty list.
     */
    @JvmStatic
    fun List<zzafq>?.toMultiFactorInfoList(): ArrayList<MultiFactorInfo> {
      return if (this == null || isEmpty()) ArrayList()
      else {
        val result = ArrayList<MultiFactorInfo>()
        this.forEach { multiFactorInfo ->
          multiFactorInfo.toMultiFactorInfo()?.let { result.add(it) }
        }
        result
      }
    }

    /**
     * Phone info wins when zze() is non-empty; otherwise TOTP info is built when zzb() is
     * non-null; otherwise the result is null. Both builders take zzd(), zzc() and zza() as their
     * first three arguments.
     */
    @JvmStatic
    fun zzafq?.toMultiFactorInfo(): MultiFactorInfo? {
      return if (this == null) null else {
        return if (!TextUtils.isEmpty(zze()))
          PhoneMultiFactorInfo(zzd(), zzc(), zza(), Preconditions.checkNotEmpty(zze()))
        else {
          if (zzb() != null)
            TotpMultiFactorInfo(
              zzd(), zzc(), zza(),
              Preconditions.checkNotNull(zzb(), "totpInfo cannot be null.")
            )
          else null
        }
      }
    }

    /**
     * Only five filter keys are recognised and any other key gives false. For the comma-list keys
     * the check is true whenever the stored value is a String, even an empty one, because split
     * always returns at least one element; a missing or non-String value gives false.
     */
    @JvmStatic
    fun String.hasSelectedFilterValue(
      selectedFilters:
        Map<String, Any?>
    ): Boolean =
      when (this) {
        "warranties" -> {
          val warranties = selectedFilters["warranties"] as? String
          warranties?.split(",")?.isNotEmpty() ?: false
        }
        "rentTotalPrice" -> selectedFilters.isRentTotalPrice()
        "stamps" -> {
          val stamps = selectedFilters["stamps"] as? String
          stamps?.split(",")?.isNotEmpty() ?: false
        }
        "transportNearBy" -> {
          // The safe cast turns a value of any other type into null before orZero; the filter
          // counts as selected only when the result equals 2.
          val transport = selectedFilters["transportNearBy"] as? Int
          transport.orZero() == 2
        }
        "rentalPeriod" -> {
          val rental = selectedFilters["rentalPeriod"] as? String
          rental?.split(",")?.isNotEmpty() ?: false
        }
        else ->
          false
      }

    @JvmStatic
    fun parseDoubleOrZero(value: String?): Double =
      if (value.isNullOrEmpty()) 0.0 else value.toDouble()

    @JvmStatic
    fun List<*>.isNonEmpty(): Boolean =
      isNotEmpty()

    /**
     * Returns nothing and gives the caller no smart cast; it only throws NullPointerException
     * carrying the given message when value is null.
     */
    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
      if (value == null) {
        throw NullPointerException(message)
      }
    }

    /**
     * first must be as long as second or exactly one character longer, otherwise
     * IllegalArgumentException. Characters alternate starting with first: "ace" and "bd" give
     * "abcde", "ab" and "xy" give "axby".
     */
    @JvmStatic
    fun interleave(first: String, second: String): String {
      require(first.length - second.length in 0..1) {
        "Invalid input received"
      }
      return buildString(first.length + second.length) {
        for (i in first.indices) {
          append(first[i])
          // Skips second on the final step when first is the longer one.
          if (i <= second.lastIndex)
            append(second[i])
        }
      }
    }

    /**
     * Draws from the inclusive range even though nextInt's upper bound is exclusive. When last is
     * below Int.MAX_VALUE the bound is last + 1; otherwise both ends shift down by one and 1 is
     * added back, so 10..Int.MAX_VALUE draws from [9, MAX) and adds 1; the full Int range uses
     * plain nextInt(). An empty range such as 5..4 throws.
     */
    @JvmStatic
    fun Random.Default.nextIntInRange(range: IntRange): Int {
      if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
      }
      return if (range.last < Int.MAX_VALUE) {
        nextInt(range.first, range.last + 1)
      } else if (range.first > Int.MIN_VALUE) {
        nextInt(range.first - 1, range.last) + 1
      } else {
        nextInt()
      }
    }

    /**
     * Identical references, including two nulls, compare as 0; a single null sorts before any
     * value; otherwise the first value's compareTo decides.
     */
    @JvmStatic
    fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int =
      if (first === second) 0
      else if (first == null) -1
      else if (second == null) 1
      else first.compareTo(second)

    /**
     * Puts x's IEEE bits in the high 32 bits and y's in the low 32; masking y with 4294967295
     * (2^32 - 1) stops its sign extension from overwriting x. packFloats below computes the same
     * value.
     */
    @JvmStatic
    fun packFloatsCached(x: Float, y: Float): Long =
      (x.toRawBits()
        .toLong() shl
        32) or (y.toRawBits().toLong() and 4294967295L)

    @JvmStatic
    fun packFloats(x: Float, y: Float): Long =
      (x.toRawBits()
        .toLong() shl
        32) or (y.toRawBits().toLong() and 4294967295L)

    /**
     * Scales the existing alpha by factor/255 with integer division: alpha 200 and factor 128 give
     * 25600 / 255 = 100. factor is expected in 0..255, since setAlphaComponent rejects an alpha
     * above 255.
     */
    @JvmStatic
    fun multiplyAlpha(color: Int, factor: Int): Int =
      ColorUtils.setAlphaComponent(color, (Color.alpha(color) * factor).div(255))

    /**
     * Falls back to default when resolve yields null or a type other than 16 (TypedValue.TYPE_INT_DEC).
     */
    @JvmStatic
    fun Context.getIntAttrOrDefault(attr: Int, default: Int): Int =
      MaterialAttributes.resolve(this, attr)?.takeIf {
        it.type == 16
      }?.data ?: default

    /**
     * A non-zero resourceId means the attribute points at a colour resource, read through
     * ContextCompat; otherwise the inline colour in data is used. An attribute that does not
     * resolve gives default.
     */
    @JvmStatic
    fun Context.resolveColorAttr(attr: Int, default: Int): Int =
      MaterialAttributes.resolve(this, attr)?.let { typedValue ->
        val colorRes = typedValue.resourceId
        if (colorRes != 0)
          ContextCompat.getColor(this, colorRes)
        else
          typedValue.data
      } ?: default

    /**
     * Same resolution as resolveColorAttr, except that a missing attribute throws through
     * resolveTypedValueOrThrow with className in the message.
     */
    @JvmStatic
    fun Context.resolveColorByName(className: String, attr: Int): Int =
      resolveTypedValueOrThrow(this, className, attr).let { typedValue ->
        val colorRes = typedValue.resourceId
        if (colorRes != 0)
          ContextCompat.getColor(this, colorRes)
        else
          typedValue.data
      }

    // Material's resolveTypedValueOrThrow is not public in this version: the attribute must be
    // set in the theme, or IllegalArgumentException names the component that needs it.
    private fun resolveTypedValueOrThrow(context: Context, componentName: String?, attr: Int): TypedValue =
      MaterialAttributes.resolve(context, attr)
        ?: throw IllegalArgumentException("$componentName requires a value for the attribute $attr in the app theme")

    /**
     * Same as resolveColorByName, using the view's context and its class's canonical name for the
     * error message.
     */
    @JvmStatic
    fun resolveViewColor(attr: Int, view: View): Int {
      val context =
        view.context
      val typedValue =
        resolveTypedValueOrThrow(
          view.context,
          view.javaClass.canonicalName,
          attr
        )
      val colorRes =
        typedValue.resourceId
      return if (colorRes != 0)
        ContextCompat.getColor(context, colorRes)
      else
        typedValue.data
    }

    /**
     * Takes the smaller of [2] - [0] and [3] - [1]: [10, 20, 110, 70] gives min(100, 50) = 50. The
     * array needs at least four elements or indexing throws.
     */
    @JvmStatic
    fun IntArray.getMinDimension(): Int =
      minOf(
        this[2] - this[0],
        this[3] - this[1]
      )

    /**
     * Each index owns one bit of the operation's pushed-int mask, so index must stay below 32.
     * Pushing an index twice fails with "Already pushed argument" before the bit is set or the
     * slot is written. The composer's change list keeps these fields private; its WriteScope does
     * exactly this.
     */
    @JvmStatic
    internal fun Operations.pushIntArgument(index: Int, value: Int) {
      Operations.WriteScope(this).setInt(Operation.IntParameter(index), value)
    }

    /**
     * Same scheme as pushIntArgument, for the object slots.
     */
    @JvmStatic
    internal fun Operations.pushObjectArgument(index: Int, value: Any?) {
      Operations.WriteScope(this).setObject(Operation.ObjectParameter<Any?>(index), value)
    }

    /**
     * Zero passes; any negative value throws IllegalArgumentException with no message.
     */
    @JvmStatic
    fun Int.checkNonNegative() {
      if (this < 0) {
        throw IllegalArgumentException()
      }
    }

    /**
     * Returns null for a null receiver or when it is empty. Otherwise returns the last element.
     */
    @JvmStatic
    fun MutableVector<Modifier.Node>?.getLastNodeOrNull(): Modifier.Node? {
      return if (this == null || isEmpty()) null else
        get(size - 1)
    }

    /**
     * Only searched when the node is a layout node (kind bit 2). The walk follows the delegate of
     * DelegatingNodes that are also layout nodes, otherwise the child. It returns the first
     * LayoutModifierNode reached, or null.
     */
    @JvmStatic
    internal fun Modifier.Node.findTraversableNode(): LayoutModifierNode? {
      if (
        (this.kindSet and 2) != 0
      ) {
        val child = this
        // The receiver itself is returned first when it is a LayoutModifierNode; a receiver that
        // is neither that nor a DelegatingNode gives null.
        if (child is LayoutModifierNode) return child
        if (
          child is DelegatingNode
        ) {
          var node = child.delegate
          while (node != null) {
            if (node is LayoutModifierNode) return node
            if (
              node is DelegatingNode &&
              (
                node.kindSet and 2
              ) != 0
            ) {
              node = node.delegate
            } else {
              node = node.child
            }
          }
        }
      }
      return null
    }

    /**
     * A throwable is never added to itself, because Throwable.addSuppressed throws on
     * self-suppression. Below SDK 19 the call goes through the reflected addSuppressed method and
     * is skipped if there is none.
     */
    @JvmStatic
    fun Throwable.addSuppressedCompat(exception: Throwable) {
      if (this !== exception) {
        val sdkVersion: Int? = Build.VERSION.SDK_INT
        if (sdkVersion != null && sdkVersion < 19) {
          Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(this, exception)
        } else {
          this.addSuppressed(exception)
        }
      }
    }

    // ui-tooling's TransitionComposeAnimation wrapper is internal, so the transition itself is
    // returned.
    @JvmStatic
    fun Transition<*>.wrapTransition(): Transition<*> =
      this

    /**
     * Compose's visitChildren reaches the head node of each child layout node in order; they are
     * added from the last index down to 0, so nodeChain receives them in reverse order. Nothing
     * is added when there are no children.
     */
    @JvmStatic
    internal fun collectNodeChain(
      nodeChain: MutableVector<Modifier.Node>,
      node: Modifier.Node
    ) {
      val children = ArrayList<Modifier.Node>()
      node.visitChildren(1) { children.add(it) }
      var index = children.size
      if (
        index > 0
      ) {
        // Starts from the last index, so children a, b, c are added as c, then b, then a.
        index--
        do {
          nodeChain.add(
            children[index]
          )
        } while (
          --index >= 0
        )
      }
    }

    /**
     * Reaches the LayoutNode through the node's coordinator; a node with no coordinator fails with
     * IllegalStateException from error.
     */
    @JvmStatic
    internal fun DelegatableNode.requireNodeCoordinator(): LayoutNode {
      val coordinator = this.node.coordinator
        ?: error(
          "Cannot obtain node coordinator. Is the Modifier.Node attached?"
        )
      return coordinator.layoutNode
    }

    /**
     * The node must be attached before its coordinator is looked up, and the coordinator must also
     * be attached. Compose's public requireLayoutCoordinates does these checks.
     */
    @JvmStatic
    fun DelegatableNode.requireLayoutCoordinates(): LayoutCoordinates =
      nodeLayoutCoordinates()

    @JvmStatic
    internal fun DelegatableNode.requireOwner(): Owner =
      // Compose's own requireOwner fails with "This node does not have an owner." too.
      nodeOwner()

    /**
     * Returns the wrapped coordinator only when the coordinator's tail is this node and the kind
     * includes itself in traversal. A null coordinator or wrapped throws NullPointerException.
     */
    @JvmStatic
    internal fun DelegatableNode.getLayoutCoordinatesOf(type: Int): NodeCoordinator {
      val nodeCoordinator =
        this.node.coordinator!!
      return if (
        nodeCoordinator.tail ===
        this &&
        NodeKind<Any>(type).includeSelfInTraversal
      ) nodeCoordinator.wrapped!!
      else nodeCoordinator
    }

    /**
     * Writes the bounds as a half-open interval: 5 and 5 give "Random range is empty: [5, 5)."
     */
    @JvmStatic
    fun emptyRangeMessage(from: Comparable<*>, to: Comparable<*>): String =
      "Random range is empty: [$from, $to)."

    /**
     * Works like require, but the message is built before the check; a false condition throws
     * IllegalArgumentException carrying it.
     */
    @JvmStatic
    fun checkRequirement(message: String, condition: Boolean) {
      if (!condition) {
        throw
        IllegalArgumentException(
          message
        )
      }
    }

    /**
     * Turns a theme attribute into an interpolator. An attribute missing from the theme returns
     * default, and a resolved value of any type other than 3 throws. A cubic-bezier(x1,y1,x2,y2)
     * string becomes a bezier interpolator with each point checked to 0..1, path(...) is parsed as
     * path data, and any other string is loaded as an interpolator resource through the value's
     * resourceId.
     */
    @JvmStatic
    fun resolveMotionEasing(context: Context, attr: Int, default: Interpolator): TimeInterpolator {
      val typedValue = TypedValue()

      // resolveRefs is true, so an attribute that references a resource yields that resource's
      // value rather than the reference.
      val readValue = context.theme.resolveAttribute(attr, typedValue, true)
      if (!readValue) return default

      if (typedValue.type != 3) {
        throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
      } else {
        // A null string becomes the text "null", which matches neither call form and so goes to
        // the resource branch.
        val path = typedValue.string?.toString() ?: "null"
        return if (path.isCallExpression("cubic-bezier") || path.isCallExpression("path")) {
          val parts = if (path.isCallExpression("cubic-bezier")) {
            // "cubic-bezier(" is 13 characters, so this keeps the text between the parentheses:
            // "cubic-bezier(0.4,0,0.2,1)" gives "0.4,0,0.2,1", which splits into four points.
            val substring = path.substring(13, path.length - 1)
            ",".toPattern().split(substring).let { parts ->
              if (parts.size != 4) {
                throw java.lang.IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + parts.size)
              }
              val x1 = parseControlPoint(0, parts)
              val y1 = parseControlPoint(1, parts)
              val x2 = parseControlPoint(2, parts)
              val y2: Float = parseControlPoint(3, parts)
              PathInterpolatorCompat.create(x1, y1, x2, y2)
            }
          } else if (path.isCallExpression("path")) {
            // "path(" is 5 characters; the rest, without the closing parenthesis, goes to
            // PathParser.
            val substring = path.substring(5, path.length - 1)
            PathInterpolatorCompat.create(PathParser.createPathFromPathData(substring))
          } else {
            throw IllegalArgumentException("Invalid motion easing type: $path")
          }
          parts
        } else {
          AnimationUtils.loadInterpolator(context, typedValue.resourceId)
        }
      }
    }

    /**
     * Bounds are inclusive: 0 and 1 pass, while -0.1 or 1.5 throw; a part that is not a number
     * throws NumberFormatException before the range checks.
     */
    @JvmStatic
    fun parseControlPoint(index: Int, parts: Array<String>): Float {
      val f: Float = parts[index].toFloat()
      if (f < 0.0f) throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $f")
      if (f > 1.0f) throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $f")
      return f
    }

    /**
     * True when the text starts with the name plus "(" and ends with ")": "path(M0,0)" matches
     * "path", "path(M0" does not.
     */
    @JvmStatic
    fun String.isCallExpression(str: String): Boolean {
      return startsWith("$str(") && endsWith(")")
    }

    /**
     * Scales the overlay's own alpha by the factor, rounded, then composites the overlay over
     * backgroundColor; an opaque overlay with factor 0.5 gets alpha 128 and blends about half-way.
     * The factor should stay within 0..1 so the new alpha stays within 0..255.
     */
    @JvmStatic
    fun scaleColorAlpha(alpha: Float, backgroundColor: Int, overlayColor: Int): Int {
      return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alpha)),
        backgroundColor
      )
    }

    /**
     * Builds both links from string resources, then fills one of two disclaimer templates: the
     * additive one takes the terms and privacy links, the addendum one takes initialText first and
     * then the two links, so each template's placeholders must follow that order. The text is
     * parsed as HTML so the links become spans.
     */
    @JvmStatic
    fun buildTermsDisclaimer(initialText: String, context: Context, isAdditiveAccept: Boolean): Spanned {
      val termsValue =
        context.getString(R.string.terms).formatHtmlLink(context.getString(R.string.terms_url))
      val privacyPolicyValue =
        context.getString(R.string.privacy_policy).formatHtmlLink(
          context.getString(R.string.privacy_policy_url)
        )
      return if (isAdditiveAccept) {
        Html.fromHtml(
          SpannableString(
            String.format(
              context.getString(R.string.privacy_policy_disclaimer_additive_accept),
              termsValue,
              privacyPolicyValue
            )
          ).toString(), 0
        )
      } else {
        Html.fromHtml(
          SpannableString(
            String.format(
              context.getString(R.string.privacy_policy_disclaimer_addendum),
              initialText,
              termsValue,
              privacyPolicyValue
            )
          ).toString(), 0
        )
      }
    }

    /**
     * Never takes pendingCount below zero; at zero the call does nothing.
     */
    @JvmStatic
    fun decrementPendingCount() {
      if (pendingCount > 0) {
        pendingCount--
      }
    }

    /** Formats a number of seconds as "m:ss". */
    @JvmStatic
    fun formatMinutesSeconds(seconds: Float): String {
      // Minutes come from truncated division and seconds from the truncated remainder: 125.7 gives
      // 2 and 5, printed as "2:05".
      val secondsPerMinute = 60f
      return String.format(
        "%d:%02d",
        (seconds / secondsPerMinute).toInt(),
        (seconds % secondsPerMinute).toInt()
      )
    }

    /**
     * Returns immediately when the messaging preferences already record
     * proxy_notification_initialized as true.
     */
    @JvmStatic
    fun Context.initProxyNotificationDelegation() {
      if (getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getBoolean(
          "proxy_notification_initialized",
          false
        )
      ) return

      // Delegation defaults to enabled: only the manifest meta-data entry
      // firebase_messaging_notification_delegation_enabled can turn it off, and missing metadata,
      // a missing key or an unfound package all give true.
      val shouldEnableProxyNotificationDelegation = try {
        applicationContext.packageManager?.getApplicationInfo(
          applicationContext.packageName,
          PackageManager.GET_META_DATA
        )?.let { applicationInfo ->
          applicationInfo.metaData?.let {
            if (it.containsKey("firebase_messaging_notification_delegation_enabled")) applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled") else true
          } ?: true
        } ?: true
      } catch (e: PackageManager.NameNotFoundException) {
        true
      }
      // On API 29 and above the choice is passed to FirebaseMessaging; on older versions nothing
      // is changed.
      if (Build.VERSION.SDK_INT >= 29) {
        val taskCompletionSource: TaskCompletionSource<Void?> =
          TaskCompletionSource<Void?>()
        FirebaseMessaging.getInstance().setNotificationDelegationEnabled(shouldEnableProxyNotificationDelegation)
          .addOnCompleteListener { taskCompletionSource.trySetResult(null) }
        taskCompletionSource.task
      } else Tasks.forResult<Any?>(null)
    }
  }
}
