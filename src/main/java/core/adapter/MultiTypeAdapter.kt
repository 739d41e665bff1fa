/*
 * Implements several callback interfaces in one class, and the type number given at construction
 * picks the branch taken by the methods that serve more than one role. adjust, isIncluded, invoke,
 * parse and onCompleted switch on type, while the other overrides act the same for every instance.
 * parse reads JSON report objects from an Android JsonReader. It takes fields in any order, skips
 * unknown keys and throws IllegalStateException naming every missing required field. type is a
 * val, so an instance always takes the same branch; parse for type 3 builds a second instance of
 * type 5 to read nested frames.
 */
package core.adapter

import activityresult.ResultCallback
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.util.JsonReader
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.adjustToBoundaries
import androidx.compose.foundation.text.selection.ensureAtLeastOneChar
import androidx.compose.foundation.text.selection.updateSelectionBoundary
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.getParagraphBoundary
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import br.com.jalrelix.imoveis.discover.DiscoverRecommender
import br.com.jalrelix.imoveis.splash.ui.SplashScreenActivity
import br.com.jalrelix.imoveis.ui.activities.MainActivity
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.google.android.gms.maps.model.LatLng
import com.jalderex.core.domain.entity.favorite.response.FavoriteResponse
import com.jalderex.core.domain.entity.recommendations.Recommender
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import geometry.Bounds
import lead.DialogOnclickLeadBinding
import app.callbacks.LocationListener
import map.MapState
import model.Success
import org.json.JSONObject
import provider.LDPComposableResourceProviderImpl
import report.LoadedModule
import report.NativeBuildId
import report.ReportEncoding
import report.ReportFile
import report.RolloutEntryBuilder
import report.ThreadSnapshot
import report.VariantSelection
import transport.event.Transformer
import java.io.IOException
import java.security.SecureRandom
import kotlin.math.abs
import kotlin.math.pow

/**
 * Shared implementation of several callbacks; [type] selects the behaviour of each instance.
 */
class MultiTypeAdapter(
    @JvmField val type: Int
) : Easing, SelectionAdjustment, DoubleFunction, TextInclusionStrategy, VisualTransformation,
    LDPComposableResourceProviderImpl, NotificationManager.NotificationLaunchIntentProvider, ResultCallback,
    LocationListener, Transformer, FacebookSdk.GraphRequestCreator, FeatureManager.Callback {

    /**
     * Identity easing: a fraction of 0.25 comes back as 0.25, so the animation runs at constant
     * speed.
     */
    override fun transform(i: Float): Float = i

    /**
     * The input must be a DialogOnclickLeadBinding; any other value, null included, fails the cast
     * with an exception before unwrap is reached.
     */
    override fun apply(t: Any?): Any? = (t as DialogOnclickLeadBinding).unwrap()

    override fun onResult(o: Any?) {
        val result = o as ActivityResult
        val f = MainActivity.DEFAULT_VALUE
    }

    /**
     * Type 7 builds the selection from both handles of the layout info. Types 8 and 9 delegate
     * with the word and paragraph boundaries. Any other type adjusts the previous selection.
     */
    override fun adjust(i: Success): Selection =
        when (type) {
            // Type 7 ignores any previous selection and which handle moved. It anchors both ends
            // at the raw handle offsets and marks the selection crossed only when the status is
            // CROSSED, not when it is COLLAPSED.
            7 -> (i.layoutInfo as SelectableInfo).let {
                Selection(
                    it.anchorForOffset(it.rawStartHandleOffset),
                    it.anchorForOffset(it.rawEndHandleOffset),
                    i.crossStatus() === CrossStatus.CROSSED
                )
            }
            // Both ends snap to the enclosing word boundaries; type 9 below does the same with
            // paragraph boundaries of the input text.
            8 -> adjustToBoundaries(i) { offset -> textLayoutResult.getWordBoundary(offset) }
            9 -> adjustToBoundaries(i) { offset -> inputText.getParagraphBoundary(offset) }
            else -> {
                // With no earlier selection there is no fixed handle to keep, so the first
                // adjustment falls back to the same word snapping as type 8.
                val previous = i.previousSelection as Selection?
                if (previous == null) {
                    adjustToBoundaries(i) { offset -> textLayoutResult.getWordBoundary(offset) }
                } else {
                    val anchorLayout = i.layoutInfo as SelectableInfo
                    val isStartHandle = i.isStartHandle
                    val prevRawStartHandle = previous.start
                    val prevRawEndHandle = previous.end
                    val newRawStartHandle: Selection.AnchorInfo
                    val newRawEndHandle: Selection.AnchorInfo
                    val changed: Boolean
                    // Only the dragged handle is re-anchored; the other one is kept as it was.
                    if (isStartHandle) {
                        newRawStartHandle = i.updateSelectionBoundary(anchorLayout, prevRawStartHandle)
                        newRawEndHandle = prevRawEndHandle
                        changed = newRawStartHandle != prevRawStartHandle
                    } else {
                        newRawStartHandle = prevRawStartHandle
                        newRawEndHandle = i.updateSelectionBoundary(anchorLayout, prevRawEndHandle)
                        changed = newRawEndHandle != prevRawEndHandle
                    }
                    // When the dragged handle's anchor did not move, the previous instance itself
                    // is returned rather than an equal copy, and the one-character step at the end
                    // is not applied.
                    if (!changed) {
                        previous
                    } else {
                        // && binds tighter than ||, so the offset comparison only matters when the
                        // status is COLLAPSED. A CROSSED status alone already counts as crossed.
                        val newHandlesCrossed =
                            i.crossStatus() === CrossStatus.CROSSED ||
                                    i.crossStatus() === CrossStatus.COLLAPSED &&
                                    newRawStartHandle.offset > newRawEndHandle.offset
                        // Example: dragging the start handle past the end gives start offset 12
                        // and end offset 5. With status COLLAPSED that counts as crossed; with
                        // NOT_CROSSED it does not.
                        val selection = Selection(
                            newRawStartHandle,
                            newRawEndHandle,
                            newHandlesCrossed
                        )
                        // Only a selection that really changed goes through ensureAtLeastOneChar,
                        // which gets the same adjustment input before the result is returned.
                        selection.ensureAtLeastOneChar(i)
                    }
                }
            }
        }

    override fun createPostRequest(
        accessToken: AccessToken?,
        graphPath: String?,
        params: JSONObject?,
        callback: GraphRequest.Callback?
    ): GraphRequest = FacebookSdk.e(accessToken, graphPath, params, callback)

    /**
     * Type 14 accepts any overlap between the two bounds. Every other type requires the center of
     * first to lie inside second, so a box half outside second still counts when its center is
     * inside.
     */
    override fun isIncluded(first: Bounds, second: Bounds): Boolean =
        when (type) {
            14 -> first.overlaps(second)
            else -> second.contains(first.center())
        }

    /**
     * Each Recommender becomes a DiscoverRecommender carrying its type, version, description and
     * properties, in the same list order; an empty list yields an empty list.
     */
    override fun combine(
        recommendations: Any,
        favorites: Any
    ): Any {
        // favorites must be a FavoriteResponse or this cast throws, even though the returned list
        // is built from recommendations alone.
        favorites as FavoriteResponse
        // This unchecked cast only checks that the value is a List. An element that is not a
        // Recommender fails later, inside map, when it is read.
        return (recommendations as List<Recommender>)
            .map {
                DiscoverRecommender(
                    it.type,
                    it.version,
                    it.description,
                    it.properties
                )
            }
    }

    override fun onLocationPicked(location: LatLng, isUserLocation: Boolean) {
        val f = MainActivity.DEFAULT_VALUE
        // Only picking the user's own location moves the shared map origin; any other pick leaves
        // MapState unchanged.
        if (isUserLocation)
            MapState.mapOrigin = location
    }

    // 11 encodes linear values, 12 decodes encoded ones; other types are the identity.
    override fun invoke(d: Double): Double =
        when (type) {
            // The curve is applied to the magnitude and copySign restores the sign, so -0.5 maps
            // to the negative of what 0.5 maps to.
            11 -> Math.copySign(
                abs(d).let {
                    when {
                        // Below the threshold a linear segment is used instead of the power curve:
                        // 0.002 gives 0.002 / 0.0773994 ≈ 0.02584.
                        it >= 0.0031308049535603718 ->
                            (it.pow(0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        else -> it / 0.07739938080495357
                    }
                },
                d
            )

            12 -> Math.copySign(
                abs(d).let {
                    when {
                        // This mirrors type 11. An input of 0.02 stays on the linear part and
                        // gives 0.02 × 0.0773994 ≈ 0.001548, while 0.5 takes the power branch.
                        it >= 0.04045 -> (0.9478672985781991 * it + 0.05213270142180095).pow(2.4)
                        else -> it * 0.07739938080495357
                    }
                },
                d
            )
            else -> d
        }

    override fun getNotificationPendingIntent(
        context: Context,
        notificationMessage: NotificationMessage
    ): PendingIntent {
        // A fresh random request code on each call keeps the system from treating pending intents
        // for different messages as the same one, since it matches on request code as well as
        // intent.
        val code = SecureRandom().nextInt()
        val url = notificationMessage.url
        val intent = Intent(context, SplashScreenActivity::class.java)
        // Without a URL the intent just opens SplashScreenActivity. With one, it becomes an
        // ACTION_VIEW intent whose data the activity can read.
        if (!url.isNullOrEmpty()) {
            intent.data = Uri.parse(url)
            intent.action = Intent.ACTION_VIEW
        }
        // FLAG_IMMUTABLE stops whoever fires the pending intent from filling in or changing the
        // wrapped intent.
        return PendingIntent.getActivity(
            context, code, intent, PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Reads one JSON object whose shape depends on type: 0 to 4 are report records, and any other
     * type hands the reader to BridgeWebChromeClient.parseFrame. A repeated key keeps its last
     * value, and a malformed stream fails with the reader's own exception.
     */
    @Throws(IOException::class)
    fun parse(reader: JsonReader): Any =
        when (type) {
            0 -> reader.let { jr ->
                var arch: String? = null
                var libraryName: String? = null
                var buildId: String? = null
                jr.beginObject()
                while (jr.hasNext()) {
                    when (jr.nextName()) {
                        "arch" -> arch = jr.nextString() ?: throw NullPointerException("Null arch")
                        "libraryName" -> libraryName =
                            jr.nextString() ?: throw NullPointerException("Null libraryName")
                        "buildId" -> buildId =
                            jr.nextString() ?: throw NullPointerException("Null buildId")
                        else -> jr.skipValue()
                    }
                }
                // The closing brace is consumed before the required-field check, so a successful
                // parse leaves the reader just past this object.
                jr.endObject()
                // All three fields are required. An object with only libraryName throws
                // IllegalStateException with the message "Missing required properties: arch
                // buildId".
                if (arch != null && libraryName != null && buildId != null) {
                    NativeBuildId(arch, libraryName, buildId)
                } else StringBuilder().let { sb ->
                    with(sb) {
                        if (arch == null) append(" arch")
                        if (libraryName == null) append(" libraryName")
                        if (buildId == null) append(" buildId")
                    }
                    IllegalStateException(
                        "Missing required properties:" + with(sb) { toString() }
                    )
                }.let { throw it }
            }
            1 -> reader.let { jr ->
                var filename: String? = null
                // contents arrives as Base64 text without line wrapping and is decoded to bytes as
                // it is read, so invalid Base64 throws right there.
                var contents: ByteArray? = null
                jr.beginObject()
                while (jr.hasNext()) {
                    when (jr.nextName()) {
                        "filename" -> filename =
                            jr.nextString() ?: throw NullPointerException("Null filename")
                        "contents" -> contents =
                            Base64.decode(jr.nextString(), Base64.NO_WRAP)
                                ?: throw NullPointerException("Null contents")
                        else -> jr.skipValue()
                    }
                }
                jr.endObject()
                // Both fields are required; an object missing only contents yields "Missing
                // required properties: contents".
                if (filename != null && contents != null) {
                    ReportFile(filename, contents)
                } else StringBuilder().let { sb ->
                    with(sb) {
                        if (filename == null) append(" filename")
                        if (contents == null) append(" contents")
                    }
                    IllegalStateException(
                        "Missing required properties:" + with(sb) { toString() }
                    )
                }.let { throw it }
            }
            2 ->
                RolloutEntryBuilder().run {
                    val jr = reader
                    jr.beginObject()
                    while (jr.hasNext()) {
                        when (jr.nextName()) {
                            "parameterKey" -> parameterKey = jr.nextString()
                                ?: throw NullPointerException("Null parameterKey")
                            "parameterValue" -> parameterValue = jr.nextString()
                                ?: throw NullPointerException("Null parameterValue")
                            "templateVersion" -> {
                                templateVersion = jr.nextLong()
                                // A long has no null to mark absence, so bit 1 of setFlags records
                                // that templateVersion was present.
                                setFlags = (setFlags.toInt() or 1).toByte()
                            }
                            "rolloutVariant" -> {
                                // rolloutVariant is a nested object read in place. Both ids are
                                // required, and a missing one aborts the whole entry with
                                // IllegalStateException before build() is reached.
                                jr.beginObject()
                                var variantId: String? = null
                                var rolloutId: String? = null
                                while (jr.hasNext()) {
                                    when (jr.nextName()) {
                                        "variantId" -> variantId = jr.nextString()
                                            ?: throw NullPointerException("Null variantId")
                                        "rolloutId" -> rolloutId = jr.nextString()
                                            ?: throw NullPointerException("Null rolloutId")
                                        else -> jr.skipValue()
                                    }
                                }
                                jr.endObject()
                                if (rolloutId != null && variantId != null) {
                                    rolloutVariant = VariantSelection(rolloutId, variantId)
                                } else StringBuilder().let { sb ->
                                    with(sb) {
                                        if (rolloutId == null) append(" rolloutId")
                                        if (variantId == null) append(" variantId")
                                    }
                                    IllegalStateException(
                                        "Missing required properties:" + with(sb) { toString() }
                                    )
                                }.let { throw it }
                            }
                            else -> jr.skipValue()
                        }
                    }
                    jr.endObject()
                    build()
                }
            3 -> reader.let { jr ->
                var frames: List<*>? = null
                var name: String? = null
                // importance is a primitive, so bit 1 of set, not a null check, tells whether it
                // appeared; an explicit 0 still counts as given.
                var importance = 0
                var set = 0
                jr.beginObject()
                while (jr.hasNext()) {
                    when (jr.nextName()) {
                        "name" -> name = jr.nextString() ?: throw NullPointerException("Null name")
                        "importance" -> {
                            importance = jr.nextInt()
                            set = set or 1
                        }
                        "frames" -> frames = BridgeWebChromeClient.parseArray(
                            jr, MultiTypeAdapter(5)
                        ) ?: throw NullPointerException("Null frames")
                        else -> jr.skipValue()
                    }
                }
                jr.endObject()
                // Example: an object with name and frames but no importance leaves set at 0 and
                // throws "Missing required properties: importance".
                if (set == 1 && name != null && frames != null) {
                    ThreadSnapshot(name!!, importance, frames!!)
                } else StringBuilder().let { sb ->
                    with(sb) {
                        if (name == null) append(" name")
                        if ((set and 1) == 0) append(" importance")
                        if (frames == null) append(" frames")
                    }
                    IllegalStateException(
                        "Missing required properties:" + with(sb) { toString() }
                    )
                }.let { throw it }
            }
            4 -> reader.let { jr ->
                var baseAddress: Long = 0
                // Bit 1 of set marks baseAddress and bit 2 marks size. Both are required, so only
                // set == 3 passes the check below.
                var set = 0
                var name: String? = null
                var size: Long = 0
                // uuid is optional: it stays null when absent and is not part of the check below.
                // When present, its Base64 text is decoded and turned into a string with
                // ReportEncoding.CHARSET.
                var uuid: String? = null
                jr.beginObject()
                while (jr.hasNext()) {
                    when (jr.nextName()) {
                        "baseAddress" -> {
                            baseAddress = jr.nextLong()
                            set = set or 1
                        }
                        "size" -> {
                            size = jr.nextLong()
                            set = set or 2
                        }
                        "name" -> name = jr.nextString() ?: throw NullPointerException("Null name")
                        "uuid" -> uuid =
                            String(Base64.decode(jr.nextString(), Base64.NO_WRAP), ReportEncoding.CHARSET)
                        else -> jr.skipValue()
                    }
                }
                jr.endObject()
                // Example: baseAddress and name present but size missing leaves set at 1 and
                // throws "Missing required properties: size".
                if (set == 3 && name != null) {
                    LoadedModule(
                        name!!, baseAddress, uuid, size
                    )
                } else StringBuilder().let { sb ->
                    with(sb) {
                        if ((set and 1) == 0) append(" baseAddress")
                        if ((set and 2) == 0) append(" size")
                        if (name == null) append(" name")
                    }
                    IllegalStateException(
                        "Missing required properties:" + with(sb) { toString() }
                    )
                }.let { throw it }
            }
            else -> BridgeWebChromeClient.parseFrame(reader)
        }

    /**
     * The text passes through unchanged, so the identity offset mapping keeps every cursor and
     * selection offset the same in both directions.
     */
    override fun filter(text: androidx.compose.ui.text.AnnotatedString): TransformedText =
        TransformedText(text, androidx.compose.ui.text.input.OffsetMapping.Identity)

    override fun onCompleted(success: Boolean) {
        // Types 24 to 28 each forward the result to their own FacebookSdk member; any other type
        // sends it to the AppEventsManager callback.
        when (type) {
            24 -> FacebookSdk.b(success)
            25 -> FacebookSdk.f(success)
            26 -> FacebookSdk.g(success)
            27 -> FacebookSdk.c(success)
            28 -> FacebookSdk.h(success)
            else -> `AppEventsManager$start$1`.e(success)
        }
    }
}
