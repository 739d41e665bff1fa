/*
 * Draws a StripeSeal from plain values, turning each Long color into a Compose Color. The modifier
 * is given at call time rather than at construction, so one instance can be placed with different
 * modifiers.
 */
package br.com.jalrelix.imoveis.components.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.zap.views.listingcard.ui.StripeSeal
import androidx.compose.ui.graphics.Color

internal class StripeSealContent(
    private val title: String,
    private val titleColor: Long,
    private val backgroundColor: Long,
    private val iconResId: Int?,
    private val iconColor: Long,
    private val iconDescription: String
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // Each Long is reinterpreted bit for bit as a packed Color value, so callers must pass
        // that packed form; iconResId may be null and passes through as is.
        StripeSeal(
            modifier = modifier,
            title = title,
            textColor = Color(titleColor.toULong()),
            backgroundColor = Color(backgroundColor.toULong()),
            iconRes = iconResId,
            iconTint = Color(iconColor.toULong()),
            iconDescription = iconDescription
        )
    }
}
