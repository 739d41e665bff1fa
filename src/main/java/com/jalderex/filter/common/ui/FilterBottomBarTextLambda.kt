package com.jalderex.filter.common.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.brimeria.designsystem.foundation.DesignSystemLocals
import app.links.StringResources

/**
 * Shows the text button's label in the primary content colour.
 */
internal class FilterBottomBarTextLambda(
    private val textButtonTextResId: Int,
    private val dirty: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // The body runs unless bits 0, 4 and 6 of p3 read exactly 0b10000 while the composer is
        // skipping. For example, a p3 of 16 while skipping reaches skipToGroupEnd, but 17 does
        // not.
        if ((p3 and 0b1010001) != 0b10000 || !p2.skipping) {
            val text = StringResources.stringResource(p2, textButtonTextResId)
            // Dark theme uses the dark palette, otherwise the light one
            val colorScheme = if (p2.consume(DesignSystemLocals.LocalDarkTheme)) {
                // Each theme branch uses its own group key. Every start needs its matching end.
                p2.startReplaceableGroup(1641291146)
                val darkColors = p2.consume(DesignSystemLocals.LocalDarkColors)
                p2.endReplaceableGroup()
                darkColors
            } else {
                p2.startReplaceableGroup(1641291206)
                val lightColors = p2.consume(DesignSystemLocals.LocalLightColors)
                p2.endReplaceableGroup()
                lightColors
            }
            Text(
                text = text,
                color = colorScheme.content.primary
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
