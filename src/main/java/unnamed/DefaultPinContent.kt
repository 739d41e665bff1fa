/*
 * Captures a pin's modifier, text, colors and click handler, so that a (Composer, Int) content
 * slot can later render DefaultPin with exactly those values.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DefaultPinContent(
    p1: Modifier,
    p2: String,
    p3: Boolean,
    p4: Long,
    p5: Long,
    p6: Long,
    p7: () -> Unit
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    private val modifier = p1

    private val text = p2

    private val borderless = p3

    private val borderColor = p4

    private val textColor = p5

    private val backgroundColor = p6

    private val onClick = p7

    /**
     * The three Long colors are passed to DefaultPin unchanged. The Composer and Int arguments are
     * not forwarded, so DefaultPin receives only the captured values.
     */
    override fun invoke(p1: Composer, p2: Int) {
        DefaultPin(
            modifier = modifier,
            text = text,
            borderless = borderless,
            borderColor = borderColor,
            textColor = textColor,
            backgroundColor = backgroundColor,
            onClick = onClick
        )
    }
}
