/*
 * Gives Compose code many names for reading a string resource, and each ends in one of two paths.
 * The composable forms without a Composer go to Compose's stringResource or pluralStringResource.
 * The forms taking a Composer go to the private read, and so do format and getFormattedString
 * through currentComposer. read takes the resources from the context in the composition locals and
 * formats the text there.
 */
package app.links

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

/**
 * Reads string resources for Compose code. The forms taking a [Composer] read the context from
 * the composition the caller passes in; the others are plain composable reads.
 */
object StringResources {
    @Composable
    operator fun invoke(resId: Int): String = stringResource(resId)

    @Composable
    fun getString(resId: Int): String = stringResource(resId)

    @Composable
    fun getString(resId: Int, vararg formatArgs: Any): String = stringResource(resId, *formatArgs)

    /**
     * This is not composable, so the caller must pass the composer of a running composition.
     */
    fun getString(composer: Composer, resId: Int): String = read(composer, resId)

    @Composable
    fun get(id: Int): String = stringResource(id)

    @Composable
    fun string(id: Int): String = stringResource(id)

    fun string(composer: Composer, id: Int): String = read(composer, id)

    @Composable
    fun stringOf(id: () -> Int): String = stringResource(id())

    /**
     * Calls in this object with a single id resolve to this member, because members win over the
     * import. It names the Compose function in full so that it does not call itself.
     */
    @Composable
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)

    fun stringResource(composer: Composer, resId: Int): String = read(composer, resId)

    fun stringResource(id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        read(composer, id, formatArgs)

    @Composable
    fun resolveString(id: Int): String = stringResource(id)

    @Composable
    fun stringFromResource(id: Int): String = stringResource(id)

    /**
     * This is composable only to reach currentComposer, and then reads like the Composer forms.
     */
    @Composable
    fun format(id: Int, formatArgs: Array<out Any?>): String = read(currentComposer, id, formatArgs)

    @Composable
    fun getFormattedString(resId: Int, args: Array<out Any?>): String = read(currentComposer, resId, args)

    fun formattedString(id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        read(composer, id, formatArgs)

    fun getStringWithArgs(id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        read(composer, id, formatArgs)

    @Composable
    fun pluralString(id: Int, count: Int, vararg formatArgs: Any): String =
        pluralStringResource(id, count, *formatArgs)

    /** The count as the format argument, boxed. */
    fun formatCount(count: Int): Any = count

    /**
     * A null formatArgs means a plain read, with no formatting.
     */
    private fun read(composer: Composer, id: Int, formatArgs: Array<out Any?>? = null): String {
        val resources = composer.currentCompositionLocalMap[LocalContext].resources
        // An empty array still goes through formatting. For example, arrayOf(3) applied to a "%d"
        // pattern yields "3".
        return if (formatArgs == null) resources.getString(id) else resources.getString(id, *formatArgs)
    }
}
