/*
 * Renders a pin's label as Compose text, padded and styled from the design system's spacing and
 * typography locals and tinted with a color supplied by the caller.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brimeria.designsystem.foundation.DesignSystemLocals
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DefaultPinLabel(p1: Long, p2: String) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The color is held as a Long and converted with toULong, which keeps its bits unchanged,
     * because Color wraps the packed ULong value.
     */
    private val textColor = p1

    private val text = p2

    override fun invoke(p1: Composer, p2: Int) {

        // Horizontal padding uses spacing15 and vertical padding uses spacing05. The style copy
        // keeps every typography attribute of the secondary variant except the color.
        Text(
            text = text,
            modifier =
                Modifier.padding(
                    horizontal = DesignSystemLocals.LocalSpacing.current.spacing15,
                    vertical = DesignSystemLocals.LocalSpacing.current.spacing05
                ),
            style =
                DesignSystemLocals.LocalTypography
                    .current
                    .secondary
                    .sizes()
                    .variant()
                    .style
                    .copy(color = Color(textColor.toULong()))
        )
    }
}
