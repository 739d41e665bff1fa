/*
 * Converts text, button and action messages into TextModel and ActionModel objects. It throws
 * IllegalArgumentException when a required color or text is empty. It also maps analytics source
 * types to metrics source types. The static companion functions need no instance: buildButtonModel
 * starts from createBaseBuilder and then attaches an optional button. The instance serves as an
 * ObjectConstructor that hands out a fresh TreeMap. It is also a DynamiteModule.VersionPolicy that
 * picks local or remote by comparing two version numbers. The instance methods keep no state, so
 * no call order is needed.
 */
package br.com.jalrelix.imoveis.mvvmlive.pdp.resources

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.dynamite.DynamiteModule
import com.google.gson.internal.ObjectConstructor
import com.jalderex.analytics.entity.AnalyticsSourceType
import com.jalderex.madmetrics.model.common.SourceType
import java.util.TreeMap
import kotlin.NoWhenBranchMatchedException
import messages.ActionMessage
import messages.ButtonMessage
import messages.TextMessage
import model.ActionModel
import model.ButtonModel
import model.TextModel

open class ImovelBaseMapper(private val type: Int) : ObjectConstructor<Any>, DynamiteModule.VersionPolicy {
    companion object {
        /**
         * TextUtils.isEmpty treats null and "" alike. An empty text becomes a null text, but an
         * empty color throws. So ("", "#fff") gives TextModel(null, "#fff"), and ("hi", "")
         * throws.
         */
        @JvmStatic
        fun buildTextModel(v: TextMessage): TextModel {
            var hexColor: String? = null
            if (!TextUtils.isEmpty(v.hexColor())) {
                hexColor = v.hexColor()
            }
            var text: String? = null
            if (!TextUtils.isEmpty(v.text())) {
                text = v.text()
            }

            if (TextUtils.isEmpty(hexColor)) {
                throw IllegalArgumentException("Text model must have a color")
            }

            return TextModel(text, hexColor)
        }

        /**
         * A ButtonMessage equal to the default instance means there is no button, and the result
         * carries only the action URL. Otherwise the button needs both a color and a text that has
         * a color.
         */
        @JvmStatic
        fun buildButtonModel(v: ActionMessage, b: ButtonMessage): ActionModel {

            val buttonHolder = createBaseBuilder(v)

            if (b != ButtonMessage.defaultInstance()) {

                val buttonColor = b.hexColor()
                var buttonTextModel: TextModel? = null

                if (b.hasText()) {
                    val text = b.text()
                    var buttonTextText: String? = null
                    var buttonTextColor: String? = null

                    if (!TextUtils.isEmpty(text.text())) {
                        buttonTextText = text.text()
                    }

                    if (!TextUtils.isEmpty(text.hexColor())) {
                        buttonTextColor = text.hexColor()
                    }

                    // The text color is checked before the button color. When both are empty, the
                    // message reports the text model.
                    if (TextUtils.isEmpty(buttonTextColor)) {
                        throw IllegalArgumentException("Text model must have a color")
                    }

                    buttonTextModel = TextModel(buttonTextText, buttonTextColor)
                }

                if (TextUtils.isEmpty(buttonColor)) {
                    throw IllegalArgumentException("Button model must have a color")
                }
                // A button message with no text is rejected, even if its color is set.
                if (buttonTextModel == null) {
                    throw IllegalArgumentException("Button model must have text")
                }
                buttonHolder.button = ButtonModel(buttonTextModel, buttonColor)

            }

            return ActionModel(buttonHolder.actionUrl, buttonHolder.button)
        }

        /**
         * The URL is copied only when it is non-empty. Otherwise the builder keeps its own default
         * actionUrl.
         */
        @JvmStatic
        fun createBaseBuilder(v: ActionMessage): ActionModel.Builder {
            val builder = ActionModel.Builder()

            if (!TextUtils.isEmpty(v.actionUrl())) {
                val actionUrl = v.actionUrl()
                if (!TextUtils.isEmpty(actionUrl)) {
                    builder.actionUrl = actionUrl
                }
            }

            return builder
        }

        /**
         * Only these five values are mapped; any other value throws.
         */
        @JvmStatic
        fun toSourceType(type: AnalyticsSourceType): SourceType = when (type) {
            AnalyticsSourceType.RANKING -> SourceType.RANKING
            AnalyticsSourceType.SHOWCASE -> SourceType.SHOWCASE
            AnalyticsSourceType.FIXED_TOP -> SourceType.FIXED_TOP
            AnalyticsSourceType.CONDOMINIUM -> SourceType.CONDOMINIUM
            AnalyticsSourceType.RESULT_PAGE_FIXED_TOP_CARD -> SourceType.RESULT_PAGE_FIXED_TOP_CARD
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun shutdown() {
        // no-op
    }

    /**
     * Returns 1.0 whatever bounds are given; subclasses may override.
     */
    open fun getDefaultScale(maxTextWidth: Float, maxTextHeight: Float): Float {
        return 1.0f
    }

    fun isOnline(): Boolean {
        return true
    }

    /**
     * The local version comes from zzb. The remote query passes false when a local version exists
     * and true when it is 0. The selection is 0 when both versions are 0, -1 to take local, and 1
     * to take remote.
     */
    override fun selectModule(context: Context, resourceName: String, resourceResolver: DynamiteModule.VersionPolicy.IVersions): DynamiteModule.VersionPolicy.SelectionResult {
        val result = DynamiteModule.VersionPolicy.SelectionResult()

        val drawableInternal =
            resourceResolver.zzb(context, resourceName)

        result.localVersion = drawableInternal

        val density: Int
        if (drawableInternal != 0) {
            density = resourceResolver.zza(context, resourceName, false)
            result.remoteVersion = density
        } else {
            density = resourceResolver.zza(context, resourceName, true)
            result.remoteVersion = density
        }

        // Neither version is available: nothing to select
        if (result.localVersion == 0 && density == 0) {
            result.selection = 0
            return result
        }

        // Ties go to local. For example, local 5 and remote 5 give -1, while local 3 and remote 5
        // give 1.
        result.selection = if (result.localVersion >= density) -1 else 1

        return result
    }

    /**
     * Each call returns a new, empty TreeMap. Its keys must be mutually comparable.
     */
    override fun construct(): Any = TreeMap<Any, Any>()

    /**
     * Types 19 to 28 each selected one of the measurement SDK's internal flag readers, which have no
     * public form; every type yields null.
     */
    fun get(): Any? = null

    /**
     * Ignores both arguments and always returns null.
     */
    fun resolve(key: String?, fallback: String?): String? = null
}
